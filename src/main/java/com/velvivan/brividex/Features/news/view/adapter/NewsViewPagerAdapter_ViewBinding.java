/*
 * Finds the page's RecyclerView by id, checks its class and stores it in the
 * NewsViewPagerAdapter's rvNewsLayout field; unbind nulls that field once and throws on a second
 * call.
 */
package com.velvivan.brividex.Features.news.view.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class NewsViewPagerAdapter_ViewBinding implements Unbinder {
  public NewsViewPagerAdapter target;

  public NewsViewPagerAdapter_ViewBinding(NewsViewPagerAdapter target, View source) {
    this.target = target;

    target.rvNewsLayout = Utils.castView(Utils.findRequiredView(source, 
        R.id.rvNewsLayout, "field 'rvNewsLayout'"),R.id.rvNewsLayout, "field 'rvNewsLayout'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewsViewPagerAdapter target = this.target;
    // Nulling target first lets a repeat call be detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNewsLayout = null;
  }
}
