/*
 * Fills ReceiptAdapter.ViewHolder's key, value and root views from a receipt row and clears them
 * in unbind. Each lookup is required and cast to the declared class, so a missing or mistyped view
 * fails during construction. The stored target doubles as the bound flag, so unbind runs only
 * once.
 */
package com.velvivan.brividex.Features.Remittance.View.Adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvivan.brividex.R;

import butterknife.internal.Utils;

public class ReceiptAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ReceiptAdapter.ViewHolder target;

  public ReceiptAdapter$ViewHolder_ViewBinding(ReceiptAdapter.ViewHolder target, View source) {
    // Stored so unbind can null this holder's fields later.
    this.target = target;

    target.tvKey = Utils.castView(Utils.findRequiredView(source, R.id.tv_key, "field 'tvKey'"), R.id.tv_key, "field 'tvKey'", TextView.class);
    target.tvValue = Utils.castView(Utils.findRequiredView(source, R.id.tv_value, "field 'tvValue'"), R.id.tv_value, "field 'tvValue'", TextView.class);
    target.root = Utils.castView(Utils.findRequiredView(source, R.id.root, "field 'root'"), R.id.root, "field 'root'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ReceiptAdapter.ViewHolder target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared." );
    this.target = null;

    target.tvKey = null;
    target.tvValue = null;
    target.root = null;
  }
}
