/*
 * Connects TransferToBankFragment's pager and tab layout to views found by id under a root view,
 * and sets both back to null on unbind.
 */
package com.velvivan.brividex.Views.Fragments.TransferToBank;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.velvivan.brividex.R;

public class TransferToBankFragment_ViewBinding implements Unbinder {
  public TransferToBankFragment target;

  public TransferToBankFragment_ViewBinding(TransferToBankFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if its id is missing or the view has another type.
    target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.transferToBankViewPager, "field 'viewPager'"), R.id.transferToBankViewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.castView(Utils.findRequiredView(source, R.id.transferToBankTabLayout, "field 'tabLayout'"), R.id.transferToBankTabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    TransferToBankFragment target = this.target;
    // A second unbind throws, since target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
  }
}
