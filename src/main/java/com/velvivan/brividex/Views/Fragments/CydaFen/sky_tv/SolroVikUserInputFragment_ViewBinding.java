/*
 * Connects a SolroVikUserInputFragment to the views of an inflated layout: the constructor looks
 * up five required views by id, checks the type of each and stores it in the fragment's fields,
 * and unbind later clears those fields. Each lookup throws an exception naming the field if the id
 * is missing or the view has another type, so a layout change fails at bind time instead of
 * leaving a null field.
 */
package com.velvivan.brividex.Views.Fragments.CydaFen.sky_tv;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

public class SolroVikUserInputFragment_ViewBinding implements Unbinder {
  public SolroVikUserInputFragment target;

  public SolroVikUserInputFragment_ViewBinding(SolroVikUserInputFragment target, View source) {
    this.target = target;

    target.favLayout = Utils.castView(Utils.findRequiredView(source, R.id.ln_favLayout, "field 'favLayout'"), R.id.ln_favLayout, "field 'favLayout'", LinearLayout.class);
    target.recentContainerView = Utils.castView(Utils.findRequiredView(source, R.id.recentContainer, "field 'recentContainerView'"), R.id.recentContainer, "field 'recentContainerView'", LinearLayout.class);
    target.inputCashId = Utils.castView(Utils.findRequiredView(source, R.id.input_cashId, "field 'inputCashId'"), R.id.input_cashId, "field 'inputCashId'", CustomMaterialInput.class);
    target.inputID = Utils.castView(Utils.findRequiredView(source, R.id.input_id, "field 'inputID'"), R.id.input_id, "field 'inputID'", CustomMaterialInput.class);
    target.proceedBtn = Utils.castView(Utils.findRequiredView(source, R.id.cydaFenProceedBtn, "field 'proceedBtn'"), R.id.cydaFenProceedBtn, "field 'proceedBtn'", CustomFloatingButton.class);
  }

  @Override
  public void unbind() {
    SolroVikUserInputFragment target = this.target;
    // unbind may run only once per binding. The target is nulled first, so a second call fails
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.favLayout = null;
    target.recentContainerView = null;
    target.inputCashId = null;
    target.inputID = null;
    target.proceedBtn = null;
  }
}
