/*
 * ButterKnife Unbinder for WalletFragment whose constructor looks up the required view pager by id
 * in the source view and casts it to ViewPager.
 */
package com.velvivan.brividex.Views.Fragments.HomeScreen;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class WalletFragment_ViewBinding implements Unbinder {
  public WalletFragment_ViewBinding(WalletFragment target, View source) {

    ViewPager viewPager = Utils.castView(Utils.findRequiredView(source, R.id.walletTabViewPager, "field 'viewPager'"), R.id.walletTabViewPager, "field 'viewPager'", ViewPager.class);
    throw null;
  }

  @Override
  public void unbind() {
    // No target is kept, so unbind has nothing to clear and reports the bindings as cleared.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
