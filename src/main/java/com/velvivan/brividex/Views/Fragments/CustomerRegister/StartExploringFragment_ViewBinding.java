/*
 * Looks up StartExploringFragment's description text view and next button by id, and nulls them on
 * unbind.
 */
package com.velvivan.brividex.Views.Fragments.CustomerRegister;

import android.view.View;

import butterknife.Unbinder;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoSemiBoldTextView;

import butterknife.internal.Utils;

public class StartExploringFragment_ViewBinding implements Unbinder {
  public StartExploringFragment target;

  public StartExploringFragment_ViewBinding(StartExploringFragment target, View source) {
    this.target = target;

    target.tv_description = Utils.castView(Utils.findRequiredView(source, R.id.tv_description, "field 'tv_description'"), R.id.tv_description, "field 'tv_description'", NunitoSemiBoldTextView.class);
    // There is no castView here because the field is a plain View, so any view type under this id
    // is accepted.
    target.rl_btn_next = Utils.findRequiredView(source, R.id.rl_btn_next, "field 'rl_btn_next'");
  }

  @Override
  public void unbind() {
    StartExploringFragment target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tv_description = null;
    target.rl_btn_next = null;
  }
}
