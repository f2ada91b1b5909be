/*
 * Fills and clears the single view field of CustomerBannerTabViewHolder. The constructor throws if
 * the layout lacks a RecyclerView with that id, and unbind nulls the field.
 */
package com.velvivan.brividex.Features.home.featureBanner.viewHolder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class CustomerBannerTabViewHolder_ViewBinding implements Unbinder {
  public CustomerBannerTabViewHolder target;

  public CustomerBannerTabViewHolder_ViewBinding(CustomerBannerTabViewHolder target, View source) {
    this.target = target;

    target.bannerTabRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.bannerTabRecyclerView, "field 'bannerTabRecyclerView'"), R.id.bannerTabRecyclerView, "field 'bannerTabRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CustomerBannerTabViewHolder target = this.target;
    // target is nulled before the field, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerTabRecyclerView = null;
  }
}
