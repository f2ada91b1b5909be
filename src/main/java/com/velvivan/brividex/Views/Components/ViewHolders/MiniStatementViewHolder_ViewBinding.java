/*
 * Fills the mini-statement holder's wallet-id TextView from the row view and throws if
 * tv_wallet_id is absent or not a TextView. unbind clears the field and may run only once.
 */
package com.velvivan.brividex.Views.Components.ViewHolders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class MiniStatementViewHolder_ViewBinding implements Unbinder {
  public MiniStatementViewHolder target;

  public MiniStatementViewHolder_ViewBinding(MiniStatementViewHolder target, View source) {
    this.target = target;

    target.tvWalletId = Utils.castView(Utils.findRequiredView(source, R.id.tv_wallet_id, "field 'tvWalletId'"), R.id.tv_wallet_id, "field 'tvWalletId'", TextView.class);
  }

  @Override
  public void unbind() {
    MiniStatementViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWalletId = null;
  }
}
