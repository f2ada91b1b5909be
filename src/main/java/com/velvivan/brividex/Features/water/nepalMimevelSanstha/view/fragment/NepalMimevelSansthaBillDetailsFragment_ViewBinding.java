/*
 * Connects the bill details fragment to its layout. The constructor looks up each required view in
 * source, checks its type, and stores it in the fragment's fields. It also points both the
 * see-bill text and the confirm button at target.onViewClicked through debouncing listeners.
 * unbind reverses all of this, and a second call throws.
 */
package com.velvivan.brividex.Features.water.nepalMimevelSanstha.view.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.IMERedButton;

public class NepalMimevelSansthaBillDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, and a null value is how a repeated unbind is detected.
   */
  public NepalMimevelSansthaBillDetailsFragment target;

  /**
   * The fragment has no field for the see-bill or confirm views, so they are kept here only so
   * unbind can remove their listeners.
   */
  public View viewSeeBill;

  public View viewConfirm;

  public NepalMimevelSansthaBillDetailsFragment_ViewBinding(
      final NepalMimevelSansthaBillDetailsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView takes a description string that names the field in the exception raised
    // when the view id is missing from the layout.
    target.tvNameValue = Utils.castView(Utils.findRequiredView(source, R.id.tv_name_value, "field 'tvNameValue'"), R.id.tv_name_value, "field 'tvNameValue'", TextView.class);
    target.tvCounterValue = Utils.castView(Utils.findRequiredView(source, R.id.tv_counter_value, "field 'tvCounterValue'"), R.id.tv_counter_value, "field 'tvCounterValue'", TextView.class);
    target.tvAddress = Utils.castView(Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress'"), R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvConsumerId = Utils.castView(Utils.findRequiredView(source, R.id.tv_consumer_id, "field 'tvConsumerId'"), R.id.tv_consumer_id, "field 'tvConsumerId'", TextView.class);
    target.tvAmount = Utils.castView(Utils.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'"), R.id.tv_amount, "field 'tvAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_see_bill, "field 'tvSeeBill' and method 'onViewClicked'");
    // The cast only checks that the view is a TextView, and its result is not stored.
    Utils.castView(view, R.id.tv_see_bill, "field 'tvSeeBill'", TextView.class);
    viewSeeBill = view;
    // The debouncing listener ignores clicks that repeat within the same frame, so a quick double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onViewClicked'");
    // Checks that the confirm view is an IMERedButton before the click is wired, and the result is
    // not stored.
    Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", IMERedButton.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    NepalMimevelSansthaBillDetailsFragment target = this.target;
    // Calling unbind twice fails here instead of dereferencing a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNameValue = null;
    target.tvCounterValue = null;
    target.tvAddress = null;
    target.tvConsumerId = null;
    target.tvAmount = null;

    // Removing the listeners stops these views from holding the fragment through the anonymous
    // listeners after the views are released.
    viewSeeBill.setOnClickListener(null);
    viewSeeBill = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
