/*
 * Connects a user-input fragment to its inflated layout, storing one floating button, two
 * LinearLayouts and two CustomMaterialInput views in the fragment's fields. unbind clears the same
 * fields again.
 */
package com.velvivan.brividex.Views.Fragments.mimevel_container.DiyaloMimevel;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import butterknife.internal.Utils;

public class DiyaloMimevelUserInputFragment_ViewBinding implements Unbinder {
  public DiyaloMimevelUserInputFragment target;

  /**
   * Each lookup goes through ButterKnife's findRequiredView, which throws if the id is absent from
   * source, and castView, which throws if the found view is not the expected class. A layout
   * missing any of these ids therefore fails here, before the fragment can use a null field.
   */
  public DiyaloMimevelUserInputFragment_ViewBinding(DiyaloMimevelUserInputFragment target, View source) {
    this.target = target;

    target.proceedBtn = Utils.castView(Utils.findRequiredView(source, R.id.diyaloProceedBtn, "field 'proceedBtn'"), R.id.diyaloProceedBtn, "field 'proceedBtn'", CustomFloatingButton.class);
    target.favLayout = Utils.castView(Utils.findRequiredView(source, R.id.ln_favLayout, "field 'favLayout'"), R.id.ln_favLayout, "field 'favLayout'", LinearLayout.class);
    target.recentContainer = Utils.castView(Utils.findRequiredView(source, R.id.recentContainer, "field 'recentContainer'"), R.id.recentContainer, "field 'recentContainer'", LinearLayout.class);
    target.inputCustomerId = Utils.castView(Utils.findRequiredView(source, R.id.input_customer_id, "field 'inputCustomerId'"), R.id.input_customer_id, "field 'inputCustomerId'", CustomMaterialInput.class);
    target.inputCounter = Utils.castView(Utils.findRequiredView(source, R.id.input_counter, "field 'inputCounter'"), R.id.input_counter, "field 'inputCounter'", CustomMaterialInput.class);
  }

  @Override
  public void unbind() {
    DiyaloMimevelUserInputFragment target = this.target;
    // Setting this.target to null before clearing fields makes a second unbind call hit this check
    // and throw instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.proceedBtn = null;
    target.favLayout = null;
    target.recentContainer = null;
    target.inputCustomerId = null;
    target.inputCounter = null;
  }
}
