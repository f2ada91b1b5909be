/*
 * Wires the picker's pager and tab layout to its fields and hooks the tv_apply and tv_clear views
 * to onApplyClick and onClear. The two clickable views are kept in fields so unbind can remove
 * their listeners.
 */
package com.velvivan.brividex.Views.Fragments.Airline;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.velvivan.brividex.R;

public class AirlineTimeClassPickerFragment_ViewBinding implements Unbinder {
  public AirlineTimeClassPickerFragment target;

  public View applyView;

  public View clearView;

  @UiThread
  public AirlineTimeClassPickerFragment_ViewBinding(final AirlineTimeClassPickerFragment target,
      View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.searchViewPager, "field 'viewPager'"), R.id.searchViewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.castView(Utils.findRequiredView(source, R.id.flightTabLayout, "field 'tabLayout'"), R.id.flightTabLayout, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_apply, "method 'onApplyClick'");
    applyView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap does not run
    // onApplyClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onApplyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onClear'");
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClear();
      }
    });
  }

  @Override
  public void unbind() {
    AirlineTimeClassPickerFragment target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;

    // Removing the listeners stops these views from calling into a fragment that is no longer
    // bound.
    applyView.setOnClickListener(null);
    applyView = null;
    clearView.setOnClickListener(null);
    clearView = null;
  }
}
