/*
 * Binds three views of the card tab layout to the fragment's fields and also requires three more
 * views to be present. The constructor throws if any of the six ids is missing or has the wrong
 * type. unbind clears the three stored fields, once.
 */
package com.velvivan.brividex.Features.visaCard.View.Fragment;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class FragmentCardTab_ViewBinding implements Unbinder {
  public FragmentCardTab target;

  public FragmentCardTab_ViewBinding(FragmentCardTab target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.castView(
        Utils.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'"), R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The result is not stored. The call only requires cl_card_locked to exist as a
    // ConstraintLayout, and the rootLayout and constraintLayout13 lookups below work the same way.
    Utils.castView(
        Utils.findRequiredView(source, R.id.cl_card_locked, "field 'clCardLocked'"), R.id.cl_card_locked, "field 'clCardLocked'", ConstraintLayout.class);
    target.clTransactionLayout = Utils.castView(
        Utils.findRequiredView(source, R.id.cl_transaction_layout, "field 'clTransactionLayout'"), R.id.cl_transaction_layout, "field 'clTransactionLayout'", ConstraintLayout.class);
    target.rvRecentTransactions = Utils.castView(
        Utils.findRequiredView(source, R.id.rv_recent_transactions, "field 'rvRecentTransactions'"), R.id.rv_recent_transactions, "field 'rvRecentTransactions'", RecyclerView.class);
    Utils.castView(
        Utils.findRequiredView(source, R.id.rootLayout, "field 'rootContainer'"), R.id.rootLayout, "field 'rootContainer'", ConstraintLayout.class);
    Utils.castView(
        Utils.findRequiredView(source, R.id.constraintLayout13, "field 'recyclerLayout'"), R.id.constraintLayout13, "field 'recyclerLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    FragmentCardTab target = this.target;
    // The first unbind nulls target and a second one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the three fields the constructor assigned are cleared.
    target.swipeRefreshLayout = null;
    target.clTransactionLayout = null;
    target.rvRecentTransactions = null;
  }
}
