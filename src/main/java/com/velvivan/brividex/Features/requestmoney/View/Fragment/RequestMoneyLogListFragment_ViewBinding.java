package com.velvivan.brividex.Features.requestmoney.View.Fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.velvivan.brividex.R;

import app.ui.click.c_2;

/**
 * Holds the fragment's tab layout and view pager bindings. Clearing them is allowed once only.
 */
public class RequestMoneyLogListFragment_ViewBinding implements Unbinder {
  public RequestMoneyLogListFragment target;

  public RequestMoneyLogListFragment_ViewBinding(RequestMoneyLogListFragment target, View source) {
    this.target = target;

    target.requestMoneyTabLayout = c_2.a(c_2.b(source, R.id.requestMoneyTabLayout, "field 'requestMoneyTabLayout'"), R.id.requestMoneyTabLayout, "field 'requestMoneyTabLayout'", TabLayout.class);
    target.requestMoneyViewPager = c_2.a(c_2.b(source, R.id.RequestMoneyViewPager, "field 'requestMoneyViewPager'"), R.id.RequestMoneyViewPager, "field 'requestMoneyViewPager'", ViewPager.class);
  }

  @Override
  public void a() {
    RequestMoneyLogListFragment target = this.target;
    // Target was nulled by the first clear, so a second call fails here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.requestMoneyTabLayout = null;
    target.requestMoneyViewPager = null;
  }
}
