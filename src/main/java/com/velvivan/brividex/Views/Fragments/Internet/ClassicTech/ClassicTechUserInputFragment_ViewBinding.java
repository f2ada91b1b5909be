/*
 * Fills the four @BindView fields of ClassicTechUserInputFragment from a root view and sets them
 * back to null on unbind. Each lookup is by resource id and checks that the found view has the
 * declared type.
 */
package com.velvivan.brividex.Views.Fragments.Internet.ClassicTech;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

public class ClassicTechUserInputFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  public ClassicTechUserInputFragment target;

  public ClassicTechUserInputFragment_ViewBinding(ClassicTechUserInputFragment target,
      View source) {
    this.target = target;

    // findRequiredView throws if the id is missing from the layout, and castView throws if the
    // view has another type. The quoted field name appears in either error.
    target.favLayout = Utils.castView(Utils.findRequiredView(source, R.id.ln_favLayout, "field 'favLayout'"), R.id.ln_favLayout, "field 'favLayout'", LinearLayout.class);
    target.proceedBtn = Utils.castView(Utils.findRequiredView(source, R.id.classicTechUserInputProceedBtn, "field 'proceedBtn'"), R.id.classicTechUserInputProceedBtn, "field 'proceedBtn'", CustomFloatingButton.class);
    target.recentContainer = Utils.castView(Utils.findRequiredView(source, R.id.recentContainer, "field 'recentContainer'"), R.id.recentContainer, "field 'recentContainer'", LinearLayout.class);
    target.inputUserName = Utils.castView(Utils.findRequiredView(source, R.id.input_user_name, "field 'inputUserName'"), R.id.input_user_name, "field 'inputUserName'", CustomMaterialInput.class);
  }

  @Override
  public void unbind() {
    ClassicTechUserInputFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.favLayout = null;
    target.proceedBtn = null;
    target.recentContainer = null;
    target.inputUserName = null;
  }
}
