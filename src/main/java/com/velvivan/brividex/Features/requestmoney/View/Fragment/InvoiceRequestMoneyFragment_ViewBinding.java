/*
 * Binds the invoice summary fragment's overlapped contact view and its amount, purpose and count
 * text fields, and requires overlapped_contact_layout in the layout without storing it. The
 * confirm button gets a debounced listener and is kept in a field of the binding. unbind may run
 * once; it nulls the four fragment fields and detaches the confirm listener.
 */
package com.velvivan.brividex.Features.requestmoney.View.Fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.Features.requestmoney.OverlappedView;
import com.velvivan.brividex.R;

/**
 * Binds the request summary views. btn_confirm finishes the activity returned by target.getActivity() and
 * never calls into the fragment.
 */
public class InvoiceRequestMoneyFragment_ViewBinding implements Unbinder {
  public InvoiceRequestMoneyFragment target;

  /**
   * Kept here so unbind can reach the button, which has no field on the fragment.
   */
  public View confirmButton;

  public InvoiceRequestMoneyFragment_ViewBinding(final InvoiceRequestMoneyFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing from source or the view has another class.
    target.overlappedView = Utils.castView(Utils.findRequiredView(source, R.id.overlappedView, "field 'overlappedView'"),
        R.id.overlappedView, "field 'overlappedView'", OverlappedView.class);
    LinearLayout overlappedContactLayout = Utils.castView(Utils.findRequiredView(source, R.id.overlapped_contact_layout, "field 'overlappedContactLayout'"),
        R.id.overlapped_contact_layout, "field 'overlappedContactLayout'", LinearLayout.class);
    target.amount = Utils.castView(Utils.findRequiredView(source, R.id.amount, "field 'amount'"),
        R.id.amount, "field 'amount'", TextView.class);
    target.tvRequestPurpose = Utils.castView(Utils.findRequiredView(source, R.id.tv_request_purpose, "field 'tvRequestPurpose'"),
        R.id.tv_request_purpose, "field 'tvRequestPurpose'", TextView.class);
    target.tvCount = Utils.castView(Utils.findRequiredView(source, R.id.request_count, "field 'tvCount'"),
        R.id.request_count, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    confirmButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getActivity().finish();

      }
    });
  }

  @Override
  public void unbind() {
    InvoiceRequestMoneyFragment target = this.target;
    // A second call throws, since the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.overlappedView = null;
    target.amount = null;
    target.tvRequestPurpose = null;
    target.tvCount = null;

    // Clearing the listener drops the anonymous class that holds the fragment.
    confirmButton.setOnClickListener(null);
    confirmButton = null;
  }
}
