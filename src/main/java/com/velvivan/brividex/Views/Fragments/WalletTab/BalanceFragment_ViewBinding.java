/*
 * Looks up the balance tab's two views in the inflated layout and stores them in BalanceFragment's
 * fields. unbind clears them and drops the target.
 */
package com.velvivan.brividex.Views.Fragments.WalletTab;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

/**
 * Binds the balance text and the refresh view of the balance tab.
 */
public class BalanceFragment_ViewBinding implements Unbinder {
  public BalanceFragment target;

  public BalanceFragment_ViewBinding(BalanceFragment target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing from the layout.
    target.walletBalanceTextView = Utils.findRequiredViewAsType(source, R.id.walletBalanceTextView, "field 'walletBalanceTextView'", TextView.class);
    target.walletBalanceRefreshView = Utils.findRequiredView(source, R.id.walletBalanceRefreshView, "field 'walletBalanceRefreshView'");
  }

  @Override
  public void unbind() {
    BalanceFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.walletBalanceTextView = null;
    target.walletBalanceRefreshView = null;
  }
}
