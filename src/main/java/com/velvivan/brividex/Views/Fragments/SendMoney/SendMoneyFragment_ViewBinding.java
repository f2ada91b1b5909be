/*
 * Binds SendMoneyFragment's viewPager and tabLayout from the inflated view as a ButterKnife
 * Unbinder, and clears them again on unbind. The constructor fails with the given field
 * descriptions if either id is missing or has the wrong view type.
 */
package com.velvivan.brividex.Views.Fragments.SendMoney;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.velvivan.brividex.R;

import butterknife.internal.Utils;

public class SendMoneyFragment_ViewBinding implements Unbinder {
  public SendMoneyFragment target;

  public SendMoneyFragment_ViewBinding(SendMoneyFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.sendMoneyViewPager, "field 'viewPager'"), R.id.sendMoneyViewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.castView(Utils.findRequiredView(source, R.id.sendMoneyTabLayout, "field 'tabLayout'"), R.id.sendMoneyTabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    SendMoneyFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
  }
}
