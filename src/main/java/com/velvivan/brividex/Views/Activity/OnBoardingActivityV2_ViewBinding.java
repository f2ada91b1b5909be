/*
 * Connects OnBoardingActivityV2 to its layout: it sets the container pager, checks that the
 * indicator view exists, and makes the start button open SignUpActivityV2; unbind clears the
 * references and the click listener.
 */
package com.velvivan.brividex.Views.Activity;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.velvivan.brividex.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.relex.circleindicator.CircleIndicator;

public class OnBoardingActivityV2_ViewBinding implements Unbinder {
  public OnBoardingActivityV2 target;

  public View startButtonView;

  public OnBoardingActivityV2_ViewBinding(final OnBoardingActivityV2 target, View source) {
    this.target = target;

    target.container = Utils.castView(Utils.findRequiredView(source, R.id.onBoard_container, "field 'container'"), R.id.onBoard_container, "field 'container'", ViewPager.class);

    // Fetched only so that a missing indicator view fails at bind time; it is kept in a local
    // variable and never stored.
    CircleIndicator indicator = Utils.castView(Utils.findRequiredView(source, R.id.indicator_default, "field 'indicator'"), R.id.indicator_default, "field 'indicator'", CircleIndicator.class);

    startButtonView = Utils.findRequiredView(source, R.id.tv_start, "method 'onSignup'");
    // The debouncing listener ignores clicks that follow too soon after one already handled, so
    // one tap starts a single sign-up screen.
    startButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.startActivity(new Intent(target, SignUpActivityV2.class));
      }
    });
  }

  @Override
  public void unbind() {
    OnBoardingActivityV2 target = this.target;
    // Unbinding is allowed once; a second call throws because the target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;

    startButtonView.setOnClickListener(null);
    startButtonView = null;
  }
}
