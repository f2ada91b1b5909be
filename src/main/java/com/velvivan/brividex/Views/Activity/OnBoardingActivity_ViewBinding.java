/*
 * Connects OnBoardingActivity's container field to the required onBoard_container pager and clears
 * it on unbind, which may be called only once.
 */
package com.velvivan.brividex.Views.Activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.velvivan.brividex.R;

import butterknife.internal.Utils;

public class OnBoardingActivity_ViewBinding implements Unbinder {
  public OnBoardingActivity target;

  public OnBoardingActivity_ViewBinding(OnBoardingActivity target, View source) {
    this.target = target;

    target.container = Utils.castView(Utils.findRequiredView(source, R.id.onBoard_container, "field 'container'"), R.id.onBoard_container, "field 'container'", ViewPager.class);
  }

  @Override
  public void unbind() {
    OnBoardingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
  }
}
