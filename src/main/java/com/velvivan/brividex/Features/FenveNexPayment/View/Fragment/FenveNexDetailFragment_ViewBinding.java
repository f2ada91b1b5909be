/*
 * Binds the pay button of the fine-details screen. A click sends the fine amount and violator name
 * on to the completion screen. The click handler reads trafficDetails and violatorName, which the
 * fragment fills in onViewCreated.
 */
package com.velvivan.brividex.Features.FenveNexPayment.View.Fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

public class FenveNexDetailFragment_ViewBinding implements Unbinder {
  public FenveNexDetailFragment target;

  public View fabView;

  public FenveNexDetailFragment_ViewBinding(final FenveNexDetailFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no R.id.fab, so a missing button fails at bind
    // time, not on click.
    view = Utils.findRequiredView(source, R.id.fab, "field 'payBillBtn' and method 'onViewClicked'");
    target.payBillBtn = Utils.castView(view, R.id.fab, "field 'payBillBtn'", CustomFloatingButton.class);
    fabView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one tap opens the completion screen
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        Bundle payBillBundle = new Bundle();
        // The int amount is sent as text; for example, 500 becomes "500", which the form fragment
        // reads back with getString.
        payBillBundle.putString("Amount", String.valueOf(target.trafficDetails.getAmount()));
        // These keys match the ones FenveNexPaymentFormFragment.onTransactionReady reads.
        payBillBundle.putString("ViolatorName", target.violatorName);
        target.listener.openCompletionScreen(payBillBundle);
      }
    });
  }

  @Override
  public void unbind() {
    FenveNexDetailFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payBillBtn = null;

    // Removing the listener stops the view from keeping a reference to the anonymous handler,
    // which points to the fragment.
    fabView.setOnClickListener(null);
    fabView = null;
  }
}
