/*
 * Binds a RequestMoneyLogListFragment to the tab layout and view pager in its inflated layout, and
 * clears both again on unbind. Build it only after the layout exists, because each lookup is
 * required and fails if its id is missing.
 */
package com.velvivan.brividex.Features.requestmoney.View.Fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.velvivan.brividex.R;

import butterknife.internal.Utils;

public class RequestMoneyLogListFragment_ViewBinding implements Unbinder {
  public RequestMoneyLogListFragment target;

  public RequestMoneyLogListFragment_ViewBinding(RequestMoneyLogListFragment target, View source) {
    this.target = target;

    target.requestMoneyTabLayout = Utils.castView(Utils.findRequiredView(source, R.id.requestMoneyTabLayout, "field 'requestMoneyTabLayout'"), R.id.requestMoneyTabLayout, "field 'requestMoneyTabLayout'", TabLayout.class);
    // The pager's layout id is R.id.RequestMoneyViewPager, with a capital first letter, unlike the
    // field it fills.
    target.requestMoneyViewPager = Utils.castView(Utils.findRequiredView(source, R.id.RequestMoneyViewPager, "field 'requestMoneyViewPager'"), R.id.RequestMoneyViewPager, "field 'requestMoneyViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    RequestMoneyLogListFragment target = this.target;
    // A second unbind throws, so each binding may be unbound only once; the target is cleared
    // before the fields so a repeat call cannot reach them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.requestMoneyTabLayout = null;
    target.requestMoneyViewPager = null;
  }
}
