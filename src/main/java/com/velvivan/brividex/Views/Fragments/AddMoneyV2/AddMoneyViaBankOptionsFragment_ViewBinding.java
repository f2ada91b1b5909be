/*
 * Wires the two option layouts of AddMoneyViaBankOptionsFragment to its click handlers. Each
 * layout gets a DebouncingOnClickListener that forwards to onBankListClick or
 * onMobileBankingClick, which suppresses rapid repeated taps. The views are kept in fields so
 * unbind can detach those listeners.
 */
package com.velvivan.brividex.Views.Fragments.AddMoneyV2;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class AddMoneyViaBankOptionsFragment_ViewBinding implements Unbinder {
  public AddMoneyViaBankOptionsFragment target;

  public View bankListView;

  public View mobileBankingView;

  @UiThread
  public AddMoneyViaBankOptionsFragment_ViewBinding(final AddMoneyViaBankOptionsFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bankListLayout, "method 'onBankListClick'");
    bankListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBankListClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mobilebankingLayout, "method 'onMobileBankingClick'");
    mobileBankingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMobileBankingClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Throws if unbind already ran. Otherwise it drops the fragment and clears both listeners, so
    // the layouts stop calling into it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    bankListView.setOnClickListener(null);
    bankListView = null;
    mobileBankingView.setOnClickListener(null);
    mobileBankingView = null;
  }
}
