/*
 * Looks up the fragment's heading TextView and bank RecyclerView by ID in the inflated root and
 * assigns them to its fields. Utils throws if either view is missing or has the wrong type, and
 * unbind nulls both fields.
 */
package com.velvivan.brividex.Views.Fragments.Banking;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velvivan.brividex.R;

import butterknife.internal.Utils;

public class BankBalanceCheckFragment_ViewBinding implements Unbinder {
  public BankBalanceCheckFragment target;

  /**
   * Both lookups run in the constructor, so binding fails right away on a layout that lacks either
   * ID.
   */
  public BankBalanceCheckFragment_ViewBinding(BankBalanceCheckFragment target, View source) {
    this.target = target;

    target.errHeaderTxtView = Utils.castView(Utils.findRequiredView(source, R.id.bankBalanceHeadingTxtView, "field 'errHeaderTxtView'"), R.id.bankBalanceHeadingTxtView, "field 'errHeaderTxtView'", TextView.class);
    target.bankListRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.bankListRecyclerView, "field 'bankListRecyclerView'"), R.id.bankListRecyclerView, "field 'bankListRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BankBalanceCheckFragment target = this.target;
    // Clearing target makes unbind single-use: a second call finds null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errHeaderTxtView = null;
    target.bankListRecyclerView = null;
  }
}
