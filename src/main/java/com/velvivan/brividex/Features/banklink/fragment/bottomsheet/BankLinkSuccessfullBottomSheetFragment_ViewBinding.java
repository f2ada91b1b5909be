/*
 * Connects BankLinkSuccessfullBottomSheetFragment's close icon, close text and load-wallet text to
 * onViewClicked. The constructor looks up each required id and attaches a debounced listener that
 * forwards to the fragment. It keeps the views only so unbind can detach those listeners; unbind
 * throws if called after the bindings are cleared.
 */
package com.velvivan.brividex.Features.banklink.fragment.bottomsheet;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class BankLinkSuccessfullBottomSheetFragment_ViewBinding implements Unbinder {
  public BankLinkSuccessfullBottomSheetFragment target;

  /**
   * The fragment has no view fields, so these references exist only for unbind.
   */
  public View closeView;

  public View tvCloseView;

  public View loadWalletView;

  public BankLinkSuccessfullBottomSheetFragment_ViewBinding(
      BankLinkSuccessfullBottomSheetFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the inflated layout.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView = view;
    // Debounced so that quick repeated taps reach the fragment only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onViewClicked'");
    tvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_load_wallet, "method 'onViewClicked'");
    loadWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The first call nulls target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // Detaching the listeners removes the views' references to the fragment through target.
    closeView.setOnClickListener(null);
    closeView = null;
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
    loadWalletView.setOnClickListener(null);
    loadWalletView = null;
  }
}
