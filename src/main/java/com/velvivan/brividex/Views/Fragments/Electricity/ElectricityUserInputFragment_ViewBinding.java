/*
 * Binds the views of an electricity input layout to fields of an ElectricityUserInputFragment, and
 * later releases them. The constructor finds each required view in the given source view by
 * resource id, casts it to the field's type and stores it on the target. unbind() then nulls those
 * same fields and drops the target, and it may run only once for each binding.
 */
package com.velvivan.brividex.Views.Fragments.Electricity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.OfferView;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexEditText;

public class ElectricityUserInputFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind(); null after that marks the binding as
   * already cleared.
   */
  public ElectricityUserInputFragment target;

  public ElectricityUserInputFragment_ViewBinding(ElectricityUserInputFragment target,
      View source) {
    this.target = target;

    // Looks up the proceed container only to require that it exists. Butter Knife's
    // findRequiredView throws when a required id is absent, so a layout without this view fails
    // here even though no field receives it.
    Utils.findRequiredView(source, R.id.electricityUserInputFragmentProceedContainer, "field 'bottomSheetProceedContainer'");
    // castView checks the found view against the requested class, so a view of the wrong type
    // fails when the binding is made, not later when the field is used.
    target.proceedBtn = Utils.castView(Utils.findRequiredView(source, R.id.electricityUserInputProceedBtn, "field 'proceedBtn'"), R.id.electricityUserInputProceedBtn, "field 'proceedBtn'", Button.class);
    target.accNoWrapper = Utils.castView(Utils.findRequiredView(source, R.id.electricityUserInputAccNoIdWrapper, "field 'accNoWrapper'"), R.id.electricityUserInputAccNoIdWrapper, "field 'accNoWrapper'", TextInputLayout.class);
    target.scNoWrapper = Utils.castView(Utils.findRequiredView(source, R.id.electricityUserInputScNoIdWrapper, "field 'scNoWrapper'"), R.id.electricityUserInputScNoIdWrapper, "field 'scNoWrapper'", TextInputLayout.class);
    target.accNoEdTxt = Utils.castView(Utils.findRequiredView(source, R.id.electricityUserInputAccNoIdEdTxt, "field 'accNoEdTxt'"), R.id.electricityUserInputAccNoIdEdTxt, "field 'accNoEdTxt'", EditText.class);
    target.scNoEdTxt = Utils.castView(Utils.findRequiredView(source, R.id.electricityUserInputScNoIdEdTxt, "field 'scNoEdTxt'"), R.id.electricityUserInputScNoIdEdTxt, "field 'scNoEdTxt'", EditText.class);
    target.etNeaCounterLocation = Utils.castView(Utils.findRequiredView(source, R.id.et_nea_counter_location, "field 'etNeaCounterLocation'"), R.id.et_nea_counter_location, "field 'etNeaCounterLocation'", BriviDexEditText.class);
    target.favLayout = Utils.castView(Utils.findRequiredView(source, R.id.ln_favLayout, "field 'favLayout'"), R.id.ln_favLayout, "field 'favLayout'", LinearLayout.class);
    target.recentContainer = Utils.castView(Utils.findRequiredView(source, R.id.recentContainer, "field 'recentContainer'"), R.id.recentContainer, "field 'recentContainer'", LinearLayout.class);
    target.offerView = Utils.castView(Utils.findRequiredView(source, R.id.offerView, "field 'offerView'"), R.id.offerView, "field 'offerView'", OfferView.class);
  }

  @Override
  public void unbind() {
    ElectricityUserInputFragment target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so the fragment no longer holds these views after
    // unbind.
    target.proceedBtn = null;
    target.accNoWrapper = null;
    target.scNoWrapper = null;
    target.accNoEdTxt = null;
    target.scNoEdTxt = null;
    target.etNeaCounterLocation = null;
    target.favLayout = null;
    target.recentContainer = null;
    target.offerView = null;
  }
}
