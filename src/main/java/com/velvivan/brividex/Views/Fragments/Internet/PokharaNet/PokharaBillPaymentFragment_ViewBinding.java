/*
 * Connects the fragment's six view fields to views found by id under the given root view, and
 * clears them again on unbind. Utils.findRequiredView throws an exception naming the field when an
 * id is missing, and castView checks the view type. unbind may run only once.
 */
package com.velvivan.brividex.Views.Fragments.Internet.PokharaNet;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

public class PokharaBillPaymentFragment_ViewBinding implements Unbinder {
  public PokharaBillPaymentFragment target;

  /**
   * Every lookup runs in the constructor, so the fragment's fields are filled as soon as this
   * binding object is created.
   */
  public PokharaBillPaymentFragment_ViewBinding(PokharaBillPaymentFragment target, View source) {
    this.target = target;

    target.proceedBtn = Utils.castView(Utils.findRequiredView(source, R.id.internetFragmentProceedBtn, "field 'proceedBtn'"), R.id.internetFragmentProceedBtn, "field 'proceedBtn'", CustomFloatingButton.class);
    target.favLayout = Utils.castView(Utils.findRequiredView(source, R.id.ln_favLayout, "field 'favLayout'"), R.id.ln_favLayout, "field 'favLayout'", LinearLayout.class);
    target.recentContainer = Utils.castView(Utils.findRequiredView(source, R.id.recentContainer, "field 'recentContainer'"), R.id.recentContainer, "field 'recentContainer'", LinearLayout.class);
    target.inputUserName = Utils.castView(Utils.findRequiredView(source, R.id.input_user_name, "field 'inputUserName'"), R.id.input_user_name, "field 'inputUserName'", CustomMaterialInput.class);
    target.inputAmount = Utils.castView(Utils.findRequiredView(source, R.id.input_amount, "field 'inputAmount'"), R.id.input_amount, "field 'inputAmount'", CustomMaterialInput.class);
    target.inputRemarks = Utils.castView(Utils.findRequiredView(source, R.id.input_remarks, "field 'inputRemarks'"), R.id.input_remarks, "field 'inputRemarks'", CustomMaterialInput.class);
  }

  @Override
  public void unbind() {
    PokharaBillPaymentFragment target = this.target;
    // target also serves as the bound flag: it is set to null before the fields are cleared, so a
    // second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.proceedBtn = null;
    target.favLayout = null;
    target.recentContainer = null;
    target.inputUserName = null;
    target.inputAmount = null;
    target.inputRemarks = null;
  }
}
