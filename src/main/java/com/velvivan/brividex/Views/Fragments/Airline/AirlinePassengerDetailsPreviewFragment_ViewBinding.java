/*
 * Connects the booking preview fragment's views to its fields and sends taps on the buy-tickets
 * button to onBuyTicket. The constructor assigns the text views, the list and the arrow icon, and
 * attaches a DebouncedClickListener to the button. unbind nulls those fields, detaches the
 * listener and drops the target, so it can run only once. A second call throws
 * IllegalStateException.
 */
package com.velvivan.brividex.Views.Fragments.Airline;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.IMERedButton;

import butterknife.internal.Utils;
import app.ui.click.DebouncedClickListener;

public class AirlinePassengerDetailsPreviewFragment_ViewBinding implements Unbinder {
  public AirlinePassengerDetailsPreviewFragment target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  public View viewBtnBuyTickets;

  /**
   * The target is final so the anonymous listener can capture it and reach the fragment directly.
   * Every id below must exist in source, or the lookup throws and names the field.
   */
  public AirlinePassengerDetailsPreviewFragment_ViewBinding(final AirlinePassengerDetailsPreviewFragment target, View source) {
    this.target = target;

    target.tvFlightFromCaps = Utils.castView(Utils.findRequiredView(source, R.id.tv_fight_from_caps, "field 'tvFlightFromCaps'"), R.id.tv_fight_from_caps, "field 'tvFlightFromCaps'", TextView.class);
    target.tvFlightFromDetails = Utils.castView(Utils.findRequiredView(source, R.id.tv_flight_from_details, "field 'tvFlightFromDetails'"), R.id.tv_flight_from_details, "field 'tvFlightFromDetails'", TextView.class);
    target.tvFlightToCaps = Utils.castView(Utils.findRequiredView(source, R.id.tv_flight_to_caps, "field 'tvFlightToCaps'"), R.id.tv_flight_to_caps, "field 'tvFlightToCaps'", TextView.class);
    target.tvFlightToDetails = Utils.castView(Utils.findRequiredView(source, R.id.tv_flight_to_details, "field 'tvFlightToDetails'"), R.id.tv_flight_to_details, "field 'tvFlightToDetails'", TextView.class);
    target.tvContactPersonName = Utils.castView(Utils.findRequiredView(source, R.id.tv_passenger_name, "field 'tvContactPersonName'"), R.id.tv_passenger_name, "field 'tvContactPersonName'", TextView.class);
    target.tvContactNumber = Utils.castView(Utils.findRequiredView(source, R.id.tv_passenger_contact, "field 'tvContactNumber'"), R.id.tv_passenger_contact, "field 'tvContactNumber'", TextView.class);
    target.tvFlightAmount = Utils.castView(Utils.findRequiredView(source, R.id.tv_flight_amount, "field 'tvFlightAmount'"), R.id.tv_flight_amount, "field 'tvFlightAmount'", TextView.class);
    target.tvCashBack = Utils.castView(Utils.findRequiredView(source, R.id.tv_cashBack, "field 'tvCashBack'"), R.id.tv_cashBack, "field 'tvCashBack'", TextView.class);
    target.tvRefundable = Utils.castView(Utils.findRequiredView(source, R.id.tv_refundable, "field 'tvRefundable'"), R.id.tv_refundable, "field 'tvRefundable'", TextView.class);
    // The button is kept as a plain View for the listener. The next line only checks that it is an
    // IMERedButton.
    View view = Utils.findRequiredView(source, R.id.btn_buy_tickets, "field 'btnBuyTickets' and method 'onBuyTicket'");
    Utils.castView(view, R.id.btn_buy_tickets, "field 'btnBuyTickets'", IMERedButton.class);
    viewBtnBuyTickets = view;
    // Clicks go through DebouncedClickListener's onDebouncedClick and then straight to
    // onBuyTicket.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onBuyTicket();
      }
    });
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.rv_passenger_info, "field 'recyclerView'"), R.id.rv_passenger_info, "field 'recyclerView'", RecyclerView.class);
    target.twoWayArrow = Utils.castView(Utils.findRequiredView(source, R.id.twoWayArrow, "field 'twoWayArrow'"), R.id.twoWayArrow, "field 'twoWayArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copying the target to a local lets this.target be nulled first, which makes any later call
    // fail the null check.
    AirlinePassengerDetailsPreviewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFlightFromCaps = null;
    target.tvFlightFromDetails = null;
    target.tvFlightToCaps = null;
    target.tvFlightToDetails = null;
    target.tvContactPersonName = null;
    target.tvContactNumber = null;
    target.tvFlightAmount = null;
    target.tvCashBack = null;
    target.tvRefundable = null;
    target.recyclerView = null;
    target.twoWayArrow = null;

    // Detaching the listener removes the button's reference to the captured fragment.
    viewBtnBuyTickets.setOnClickListener(null);
    viewBtnBuyTickets = null;
  }
}
