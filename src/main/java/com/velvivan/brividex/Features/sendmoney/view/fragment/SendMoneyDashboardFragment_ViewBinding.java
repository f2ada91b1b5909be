/*
 * Connects the dashboard fragment's three option rows to its onViewClicked handler through
 * debouncing listeners. Each row view is kept here so that unbind can remove its listener. No view
 * fields on the fragment are assigned; only click handling is bound.
 */
package com.velvivan.brividex.Features.sendmoney.view.fragment;

import android.view.View;

import butterknife.Unbinder;

import com.velvivan.brividex.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SendMoneyDashboardFragment_ViewBinding implements Unbinder {
  public SendMoneyDashboardFragment target;

  public View viewBriviDexWallet;

  public View viewCashPickup;

  public View viewBankDeposit;

  public SendMoneyDashboardFragment_ViewBinding(final SendMoneyDashboardFragment target, View source) {
    this.target = target;

    View view;
    // Each row id must exist in the layout; otherwise the lookup fails during construction instead
    // of leaving a row without a listener.
    view = Utils.findRequiredView(source, R.id.rl_ime_pay_wallet, "method 'onViewClicked'");
    viewBriviDexWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cash_pickup, "method 'onViewClicked'");
    viewCashPickup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bank_deposit, "method 'onViewClicked'");
    viewBankDeposit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SendMoneyDashboardFragment target = this.target;
    // Clearing target first makes any later call throw, since the row views below are set to null
    // and a repeat would dereference null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewBriviDexWallet.setOnClickListener(null);
    viewBriviDexWallet = null;
    viewCashPickup.setOnClickListener(null);
    viewCashPickup = null;
    viewBankDeposit.setOnClickListener(null);
    viewBankDeposit = null;
  }
}
