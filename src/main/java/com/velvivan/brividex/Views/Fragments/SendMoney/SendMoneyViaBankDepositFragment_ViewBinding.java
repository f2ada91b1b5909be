/*
 * Looks up the header title and both option layouts of SendMoneyViaBankDepositFragment, failing if
 * any of them is absent, and stores only the two layouts on the target. Unbind nulls those fields
 * and allows a single call.
 */
package com.velvivan.brividex.Views.Fragments.SendMoney;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvivan.brividex.R;

import butterknife.internal.Utils;

public class SendMoneyViaBankDepositFragment_ViewBinding implements Unbinder {
  public SendMoneyViaBankDepositFragment target;

  public SendMoneyViaBankDepositFragment_ViewBinding(SendMoneyViaBankDepositFragment target,
                                                     View source) {
    this.target = target;

    View view;
    // The header view is required in the layout but not kept in a field
    TextView textView23 = Utils.castView(Utils.findRequiredView(source, R.id.lbl_header_title, "field 'textView23'"), R.id.lbl_header_title, "field 'textView23'", TextView.class);
    // The shared view variable holds each layout found by id before it is cast to LinearLayout and
    // assigned.
    view = Utils.findRequiredView(source, R.id.ll_friend_family, "field 'llFriendFamily'");
    target.llFriendFamily = Utils.castView(view, R.id.ll_friend_family, "field 'llFriendFamily'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_bank_deposit, "field 'llBankDeposit'");
    target.llBankDeposit = Utils.castView(view, R.id.ll_bank_deposit, "field 'llBankDeposit'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SendMoneyViaBankDepositFragment target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the two stored layouts are cleared; the header view was never kept.
    target.llFriendFamily = null;
    target.llBankDeposit = null;
  }
}
