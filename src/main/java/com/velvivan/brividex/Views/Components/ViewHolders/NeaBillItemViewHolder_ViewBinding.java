/*
 * Connects the three bill-row TextViews to the neaBillOf, neaBillAmount and neaRebatePenalty ids
 * and clears them in unbind.
 */
package com.velvivan.brividex.Views.Components.ViewHolders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class NeaBillItemViewHolder_ViewBinding implements Unbinder {
  public NeaBillItemViewHolder target;

  public NeaBillItemViewHolder_ViewBinding(NeaBillItemViewHolder target, View source) {
    this.target = target;

    // Field names differ from the ids, so renaming either side means updating the matching id or
    // field name here.
    target.billOf = Utils.castView(Utils.findRequiredView(source, R.id.neaBillOf, "field 'billOf'"), R.id.neaBillOf, "field 'billOf'", TextView.class);
    target.amount = Utils.castView(Utils.findRequiredView(source, R.id.neaBillAmount, "field 'amount'"), R.id.neaBillAmount, "field 'amount'", TextView.class);
    target.rebatePenalty = Utils.castView(Utils.findRequiredView(source, R.id.neaRebatePenalty, "field 'rebatePenalty'"), R.id.neaRebatePenalty, "field 'rebatePenalty'", TextView.class);
  }

  @Override
  public void unbind() {
    NeaBillItemViewHolder target = this.target;
    // target is nulled on the first call, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.billOf = null;
    target.amount = null;
    target.rebatePenalty = null;
  }
}
