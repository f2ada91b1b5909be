/*
 * Fills the mini statement fragment's three view fields from the inflated view and clears them
 * again on unbind. The constructor must run before unbind. Unbind works once per instance: it
 * nulls target, so a second call throws IllegalStateException.
 */
package com.velvivan.brividex.Views.Fragments.WalletTab;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

/**
 * Binds the transaction count text, the refresh view and the statement list of the mini statement tab.
 */
public class MiniStatementFragment_ViewBinding implements Unbinder {
  public MiniStatementFragment target;

  public MiniStatementFragment_ViewBinding(MiniStatementFragment target, View source) {
    this.target = target;

    target.lastTransactions = Utils.findRequiredViewAsType(source, R.id.lastTransactions, "field 'lastTransactions'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The refresh view is looked up as a plain View, so any view type under this id binds, while
    // the other two fields are checked against their declared classes.
    target.miniStatementRefreshView = Utils.findRequiredView(source, R.id.miniStatementRefreshView, "field 'miniStatementRefreshView'");
  }

  @Override
  public void unbind() {
    MiniStatementFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lastTransactions = null;
    target.recyclerView = null;
    target.miniStatementRefreshView = null;
  }
}
