/*
 * Finds the bill list and the amount label in the fragment's layout, casts them into the
 * fragment's fields and clears them on unbind. Either id being absent, or its view being of
 * another type, fails at bind time.
 */
package com.velvivan.brividex.Features.water.nepalMimevelSanstha.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class NepalMimevelBillFragment_ViewBinding implements Unbinder {
  public NepalMimevelBillFragment target;

  public NepalMimevelBillFragment_ViewBinding(NepalMimevelBillFragment target, View source) {
    this.target = target;

    target.nepalMimevelBillRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.nepalMimevelBillRecyclerView, "field 'nepalMimevelBillRecyclerView'"), R.id.nepalMimevelBillRecyclerView, "field 'nepalMimevelBillRecyclerView'", RecyclerView.class);
    target.tvAmount = Utils.castView(Utils.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'"), R.id.tv_amount, "field 'tvAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    NepalMimevelBillFragment target = this.target;
    // Throws on a second unbind, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the fragment outlive its view without keeping the view in
    // memory.
    target.nepalMimevelBillRecyclerView = null;
    target.tvAmount = null;
  }
}
