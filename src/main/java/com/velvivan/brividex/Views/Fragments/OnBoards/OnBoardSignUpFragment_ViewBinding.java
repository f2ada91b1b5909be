/*
 * Binds the sign-up fragment's three layouts and its IMERedButton by id, and nulls the same four
 * fields on unbind. Unlike the other onboarding bindings, the button is cast to IMERedButton, so
 * the view under rl_btn_next in the layout must be that class or a subclass.
 */
package com.velvivan.brividex.Views.Fragments.OnBoards;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.IMERedButton;

public class OnBoardSignUpFragment_ViewBinding implements Unbinder {
  public OnBoardSignUpFragment target;

  public OnBoardSignUpFragment_ViewBinding(OnBoardSignUpFragment target, View source) {
    this.target = target;

    target.linearLayoutPrimary = Utils.castView(Utils.findRequiredView(source, R.id.linearLayoutPrimary, "field 'linearLayoutPrimary'"), R.id.linearLayoutPrimary, "field 'linearLayoutPrimary'", LinearLayout.class);
    target.linearLayoutSecondary = Utils.castView(Utils.findRequiredView(source, R.id.linearLayoutSecondary, "field 'linearLayoutSecondary'"), R.id.linearLayoutSecondary, "field 'linearLayoutSecondary'", LinearLayout.class);
    target.linearLayoutThird = Utils.castView(Utils.findRequiredView(source, R.id.linearLayoutThird, "field 'linearLayoutThird'"), R.id.linearLayoutThird, "field 'linearLayoutThird'", LinearLayout.class);
    // castView throws IllegalStateException if the view it finds is not an IMERedButton.
    target.rl_btn_next = Utils.castView(Utils.findRequiredView(source, R.id.rl_btn_next, "field 'rl_btn_next'"), R.id.rl_btn_next, "field 'rl_btn_next'", IMERedButton.class);
  }

  @Override
  public void unbind() {
    OnBoardSignUpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, a second unbind throws above instead of running again.
    this.target = null;

    target.linearLayoutPrimary = null;
    target.linearLayoutSecondary = null;
    target.linearLayoutThird = null;
    target.rl_btn_next = null;
  }
}
