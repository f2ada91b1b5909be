/*
 * ButterKnife binding for WalletFragmentV2. The constructor finds the required view pager and tab
 * layout by id in the source view, casts them and stores them on the fragment. unbind nulls those
 * fields so the fragment no longer holds the views.
 */
package com.velvivan.brividex.Views.Fragments.HomeScreen;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.velvivan.brividex.R;

public class WalletFragmentV2_ViewBinding implements Unbinder {
  public WalletFragmentV2 target;

  public WalletFragmentV2_ViewBinding(WalletFragmentV2 target, View source) {
    this.target = target;

    target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.walletTabViewPager, "field 'viewPager'"), R.id.walletTabViewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.castView(Utils.findRequiredView(source, R.id.walletTabTabLayout, "field 'tabLayout'"), R.id.walletTabTabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    WalletFragmentV2 target = this.target;
    // A second call finds target already null and throws, so each binding unbinds at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
  }
}
