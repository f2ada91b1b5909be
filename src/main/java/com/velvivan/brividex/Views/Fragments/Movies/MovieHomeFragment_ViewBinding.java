/*
 * Finds the pager and the tab layout by id in source and stores them in the fragment's fields. It
 * fails when either view is missing or has another type. unbind nulls both fields.
 */
package com.velvivan.brividex.Views.Fragments.Movies;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.velvivan.brividex.R;

public class MovieHomeFragment_ViewBinding implements Unbinder {
  public MovieHomeFragment target;

  public MovieHomeFragment_ViewBinding(MovieHomeFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.searchViewPager, "field 'viewPager'"), R.id.searchViewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.castView(Utils.findRequiredView(source, R.id.flightTabLayout, "field 'tabLayout'"), R.id.flightTabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    MovieHomeFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
  }
}
