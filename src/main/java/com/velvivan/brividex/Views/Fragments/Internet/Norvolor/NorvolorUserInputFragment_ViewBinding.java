/*
 * Looks up the five views of the input screen by id in a given root view, casts each to its
 * expected type and stores it in the fragment's public fields; unbind then sets the same five
 * fields to null. findRequiredView and castView come from ButterKnife's Utils and fail when an id
 * is missing or a view has a different type. unbind works once: a second call finds target null
 * and throws IllegalStateException.
 */
package com.velvivan.brividex.Views.Fragments.Internet.Norvolor;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

public class NorvolorUserInputFragment_ViewBinding implements Unbinder {
  public NorvolorUserInputFragment target;

  public NorvolorUserInputFragment_ViewBinding(NorvolorUserInputFragment target, View source) {
    this.target = target;

    // The quoted field description is used in ButterKnife's error message when the lookup or the
    // cast fails.
    target.proceedBtn = Utils.castView(Utils.findRequiredView(source, R.id.websurferkUserInputProceedBtn, "field 'proceedBtn'"), R.id.websurferkUserInputProceedBtn, "field 'proceedBtn'", CustomFloatingButton.class);
    target.favLayout = Utils.castView(Utils.findRequiredView(source, R.id.ln_favLayout, "field 'favLayout'"), R.id.ln_favLayout, "field 'favLayout'", LinearLayout.class);
    target.recentContainer = Utils.castView(Utils.findRequiredView(source, R.id.recentContainer, "field 'recentContainer'"), R.id.recentContainer, "field 'recentContainer'", LinearLayout.class);
    target.inputCustomerId = Utils.castView(Utils.findRequiredView(source, R.id.input_customer_id, "field 'inputCustomerId'"), R.id.input_customer_id, "field 'inputCustomerId'", CustomMaterialInput.class);
    target.inputUserName = Utils.castView(Utils.findRequiredView(source, R.id.input_user_name, "field 'inputUserName'"), R.id.input_user_name, "field 'inputUserName'", CustomMaterialInput.class);
  }

  @Override
  public void unbind() {
    NorvolorUserInputFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so the binding no longer refers to the fragment, and a repeated
    // call hits the exception above.
    this.target = null;

    target.proceedBtn = null;
    target.favLayout = null;
    target.recentContainer = null;
    target.inputCustomerId = null;
    target.inputUserName = null;
  }
}
