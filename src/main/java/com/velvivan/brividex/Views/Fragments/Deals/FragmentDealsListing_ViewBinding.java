/*
 * Wires FragmentDealsListing's collapsing toolbar, app bar, banner RecyclerView, shimmer
 * container, tab layout and ViewPager from the source view. Utils.findRequiredViewAsType finds and
 * casts each view in one call, and throws IllegalStateException naming the field when the id is
 * absent.
 */
package com.velvivan.brividex.Views.Fragments.Deals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.velvivan.brividex.R;

/**
 * Binds the deals listing's header, banner strip, shimmer, tabs and pager by resource id.
 * unbind() undoes this and may run only once.
 */
public class FragmentDealsListing_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind so that a second call throws.
   */
  public FragmentDealsListing target;

  public FragmentDealsListing_ViewBinding(FragmentDealsListing target, View source) {
    this.target = target;

    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.rvDealsBanner = Utils.findRequiredViewAsType(source, R.id.rv_deals_banner, "field 'rvDealsBanner'", RecyclerView.class);
    target.shimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
    target.tabLayoutDeals = Utils.findRequiredViewAsType(source, R.id.tab_layout_deal_list, "field 'tabLayoutDeals'", TabLayout.class);
    target.vpDeals = Utils.findRequiredViewAsType(source, R.id.vp_dealsList, "field 'vpDeals'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FragmentDealsListing target = this.target;
    // Fails on a repeated unbind before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree.
    target.collapsingToolbar = null;
    target.appbar = null;
    target.rvDealsBanner = null;
    target.shimmerFrameLayout = null;
    target.tabLayoutDeals = null;
    target.vpDeals = null;
  }
}
