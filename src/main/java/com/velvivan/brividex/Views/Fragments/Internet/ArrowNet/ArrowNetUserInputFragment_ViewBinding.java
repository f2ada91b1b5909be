/*
 * Binds four views of an inflated ArrowNet input layout to the fragment's fields and clears them
 * again. The constructor finds each view by id in the given root and casts it to the field's type.
 * The four fields stay set until unbind nulls them, and unbind may run only once per binding.
 */
package com.velvivan.brividex.Views.Fragments.Internet.ArrowNet;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import butterknife.internal.Utils;

public class ArrowNetUserInputFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the binding as already cleared.
   */
  public ArrowNetUserInputFragment target;

  public ArrowNetUserInputFragment_ViewBinding(ArrowNetUserInputFragment target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing from the source hierarchy and castView throws
    // if the view has another type, with the quoted field name in the message.
    target.proceedBtn = Utils.castView(Utils.findRequiredView(source, R.id.arrowNetUserInputProceedBtn, "field 'proceedBtn'"), R.id.arrowNetUserInputProceedBtn, "field 'proceedBtn'", CustomFloatingButton.class);
    target.favLayout = Utils.castView(Utils.findRequiredView(source, R.id.ln_favLayout, "field 'favLayout'"), R.id.ln_favLayout, "field 'favLayout'", LinearLayout.class);
    target.recentContainer = Utils.castView(Utils.findRequiredView(source, R.id.recentContainer, "field 'recentContainer'"), R.id.recentContainer, "field 'recentContainer'", LinearLayout.class);
    target.inputUserName = Utils.castView(Utils.findRequiredView(source, R.id.input_user_name, "field 'inputUserName'"), R.id.input_user_name, "field 'inputUserName'", CustomMaterialInput.class);
  }

  @Override
  public void unbind() {
    ArrowNetUserInputFragment target = this.target;
    // A second unbind call fails fast instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so any later unbind call reaches the
    // check above.
    this.target = null;

    target.proceedBtn = null;
    target.favLayout = null;
    target.recentContainer = null;
    target.inputUserName = null;
  }
}
