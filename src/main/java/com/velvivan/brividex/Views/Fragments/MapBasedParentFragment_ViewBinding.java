/*
 * Binds the ViewPager field of MapBasedParentFragment to R.id.mapBasedFragmentViewPager, failing
 * if that view is missing or is not a ViewPager, and clears the field in unbind. target also
 * serves as the bound flag, so a second unbind throws IllegalStateException.
 */
package com.velvivan.brividex.Views.Fragments;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.velvivan.brividex.R;

import butterknife.internal.Utils;

public class MapBasedParentFragment_ViewBinding implements Unbinder {
  public MapBasedParentFragment target;

  public MapBasedParentFragment_ViewBinding(MapBasedParentFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.mapBasedFragmentViewPager, "field 'viewPager'"), R.id.mapBasedFragmentViewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MapBasedParentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
