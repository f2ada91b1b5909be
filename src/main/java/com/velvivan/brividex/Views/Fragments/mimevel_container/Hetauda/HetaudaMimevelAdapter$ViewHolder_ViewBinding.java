/*
 * Fills the four TextViews of one bill-list row holder from its item view, and clears them on
 * unbind. All four ids are required, so an item layout without any of them fails when the holder
 * is built.
 */
package com.velvivan.brividex.Views.Fragments.mimevel_container.Hetauda;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvivan.brividex.R;

import butterknife.internal.Utils;

public class HetaudaMimevelAdapter$ViewHolder_ViewBinding implements Unbinder {
  public HetaudaMimevelAdapter.ViewHolder target;

  /**
   * Each lookup throws on a missing id or a view that is not a TextView, so the holder never ends
   * up with a null field after a successful construction.
   */
  public HetaudaMimevelAdapter$ViewHolder_ViewBinding(HetaudaMimevelAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvDate = Utils.castView(Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvAmount = Utils.castView(Utils.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'"), R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvRebate = Utils.castView(Utils.findRequiredView(source, R.id.tv_rebate, "field 'tvRebate'"), R.id.tv_rebate, "field 'tvRebate'", TextView.class);
    target.tvTotalAmount = Utils.castView(Utils.findRequiredView(source, R.id.tv_total_amount, "field 'tvTotalAmount'"), R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    HetaudaMimevelAdapter.ViewHolder target = this.target;
    // A second unbind call throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvAmount = null;
    target.tvRebate = null;
    target.tvTotalAmount = null;
  }
}
