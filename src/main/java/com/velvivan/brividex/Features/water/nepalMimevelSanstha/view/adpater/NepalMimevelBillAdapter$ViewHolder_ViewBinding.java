/*
 * Binds the views of one bill row to the public fields of NepalMimevelBillAdapter.ViewHolder and
 * clears them again on unbind. Each lookup uses findRequiredView, so a row layout missing any of
 * the six ids fails when the holder is created. castView likewise fails if a view's type differs
 * from the type of its field.
 */
package com.velvivan.brividex.Features.water.nepalMimevelSanstha.view.adpater;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class NepalMimevelBillAdapter$ViewHolder_ViewBinding implements Unbinder {
  public NepalMimevelBillAdapter.ViewHolder target;

  public NepalMimevelBillAdapter$ViewHolder_ViewBinding(NepalMimevelBillAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvDate = Utils.castView(Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvAmount = Utils.castView(Utils.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'"), R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvRebate = Utils.castView(Utils.findRequiredView(source, R.id.tv_rebate, "field 'tvRebate'"), R.id.tv_rebate, "field 'tvRebate'", TextView.class);
    target.tvPenalty = Utils.castView(Utils.findRequiredView(source, R.id.tv_penalty, "field 'tvPenalty'"), R.id.tv_penalty, "field 'tvPenalty'", TextView.class);
    target.tvTotalAmount = Utils.castView(Utils.findRequiredView(source, R.id.tv_total_amount, "field 'tvTotalAmount'"), R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    target.container = Utils.castView(Utils.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    NepalMimevelBillAdapter.ViewHolder target = this.target;
    // A target of null marks the binding as already undone, so a second unbind throws rather than
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the holder drop its references to the row's views.
    target.tvDate = null;
    target.tvAmount = null;
    target.tvRebate = null;
    target.tvPenalty = null;
    target.tvTotalAmount = null;
    target.container = null;
  }
}
