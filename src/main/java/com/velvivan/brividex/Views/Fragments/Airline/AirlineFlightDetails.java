/*
 * Shows an outbound flight, and a return flight when one is passed, and lets the user open a fare
 * breakdown for either leg or go on to booking. onViewCreated binds the views, reads both flight
 * parcels from the fragment arguments and fills the outbound card through populateFlightDetails;
 * the return card is filled inline and made visible only when an inbound parcel exists. The
 * arguments bundle is kept in a field because getAirlineName and onClick read it later. On
 * booking, the same bundle goes to the passenger screen and an analytics event is built from the
 * text already shown on screen.
 */
package com.velvivan.brividex.Views.Fragments.Airline;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.velvivan.brividex.Presenters.Model.airline.FlightDetails;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.AirlineActivity;

import app.transaction.airline.AirlineTransaction;
import app.model.airline.FlightOptions;
import app.ui.base.TransactionBaseFragment;
import app.core.main.ui.dialog.BreakdownDialog;
import app.util.AppUtils;
import app.ui.util.FeatureHelper;

public class AirlineFlightDetails extends TransactionBaseFragment implements View.OnClickListener {

    @BindView(R.id.tv_flight_date)
    public TextView tvFlightDate;
    @BindView(R.id.tv_departure_time)
    public TextView tvDepartureTime;
    @BindView(R.id.tv_sector_from)
    public TextView tvSectorFrom;
    @BindView(R.id.tv_total_time)
    public TextView tvTotalTime;
    @BindView(R.id.tv_arrival_time)
    public TextView tvArrivalTime;
    @BindView(R.id.tv_sector_to)
    public TextView tvSectorTo;
    @BindView(R.id.iv_airline_logo)
    public ImageView ivAirlineLogo;
    @BindView(R.id.tv_airline_name)
    public TextView tvAirlineName;
    @BindView(R.id.tv_flight_id)
    public TextView tvFlightId;
    @BindView(R.id.tv_airport_from)
    public TextView tvAirportFrom;
    @BindView(R.id.tv_terminal_from)
    public TextView tvTerminalFrom;
    @BindView(R.id.tv_airport_to)
    public TextView tvAirportTo;
    @BindView(R.id.tv_terminal_to)
    public TextView tvTerminalTo;
    @BindView(R.id.rl_view_breakdown)
    public ViewGroup vgFareBreakdown;
    @BindView(R.id.tv_refundable)
    public TextView tvRefundable;

    @BindView(R.id.cl_top_return)
    public CardView clTopReturn;

    @BindView(R.id.cl_top)
    public CardView clTop;

    @BindView(R.id.tv_flight_date_return)
    public TextView tvFlightDateReturn;
    @BindView(R.id.tv_departure_time_return)
    public TextView tvDepartureTimeReturn;
    @BindView(R.id.tv_sector_from_return)
    public TextView tvSectorFromReturn;
    @BindView(R.id.tv_total_time_return)
    public TextView tvTotalTimeReturn;
    @BindView(R.id.tv_arrival_time_return)
    public TextView tvArrivalTimeReturn;
    @BindView(R.id.tv_sector_to_return)
    public TextView tvSectorToReturn;
    /**
     * Logo view of the return card; the field name is used as it stands in onViewCreated.
     */
    @BindView(R.id.iv_airline_logo_return)
    public ImageView getIvAirlineLogoReturn;
    @BindView(R.id.tv_airline_name_return)
    public TextView tvAirlineNameReturn;
    @BindView(R.id.tv_flight_id_return)
    public TextView tvFlightIdReturn;
    @BindView(R.id.tv_airport_from_return)
    public TextView tvAirportFromReturn;
    @BindView(R.id.tv_terminal_from_return)
    public TextView tvTerminalFromReturn;
    @BindView(R.id.tv_airport_to_return)
    public TextView tvAirportToReturn;
    @BindView(R.id.tv_terminal_to_return)
    public TextView tvTerminalToReturn;
    @BindView(R.id.rl_view_breakdown_return)
    public ViewGroup vgFareBreakdownReturn;
    @BindView(R.id.tv_refundable_return)
    public TextView tvRefundableReturn;
    @BindView(R.id.btn_book_flight)
    public Button btnBookFlight;
    /**
     * Cached in onViewCreated so that getAirlineName, populateFlightDetails and the click handler
     * can read keys such as "carrier_list", "return_type" and "frag_title".
     */
    public Bundle arguments;
    public FlightDetails outboundFlight, inboundFlight;
    /**
     * Overwritten with a freshly parsed list on every getAirlineName call, so it only holds the
     * most recent parse.
     */
    public FlightOptions carrierList;
    /**
     * Loaded once and shared by both cards, so they fade in together.
     */
    public Animation fadeInAnimation;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_flight_details, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binding must come before any use of the annotated views below, or every field is still
        // null.
        ButterKnife.bind(this, view);
        fadeInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in_animation);
        vgFareBreakdown.setOnClickListener(this);
        vgFareBreakdownReturn.setOnClickListener(this);
        btnBookFlight.setOnClickListener(this);

        arguments = getArguments();
        // Both parcels come from the caller's bundle; the inbound one is null for a one-way
        // search, and that decides the branch below.
        outboundFlight = arguments.getParcelable("parcelableOutbound");
        inboundFlight = arguments.getParcelable("parcelableInbound");

        Log.d("AirlineFlight", "setFlightDetailsData: " + arguments.getString("from") + arguments.getString("carrier_list"));
        if (arguments.getParcelable("parcelableInbound") == null) {
            // One-way layout: only the date changes, drawn in the primary colour with no
            // background, before the shared outbound fill.
            tvFlightDate.setTextColor(getResources().getColor(R.color.colorPrimary));
            tvFlightDate.setBackground(null);
            populateFlightDetails();
        } else {
            // Round trip: the return card is shown, then the outbound card is filled the same way
            // as for a one-way trip, and the return card is filled here from inboundFlight.
            clTopReturn.setVisibility(View.VISIBLE);
            populateFlightDetails();

            getIvAirlineLogoReturn.setImageResource(FeatureHelper.getAirlineLogo(inboundFlight.getAirline()));
            tvFlightDateReturn.setText("Return | " + AppUtils.formatDate(inboundFlight.getFlightDate()));
            tvDepartureTimeReturn.setText(inboundFlight.getDepartureTime());
            tvSectorFromReturn.setText(inboundFlight.getDeparture());
            // Arrival time is passed first and departure second, the same order as for the
            // outbound leg.
            tvTotalTimeReturn.setText(AppUtils.calculateDuration(inboundFlight.getArrivalTime(), inboundFlight.getDepartureTime()));
            tvArrivalTimeReturn.setText(inboundFlight.getArrivalTime());
            tvSectorToReturn.setText(inboundFlight.getArrival());
            tvAirlineNameReturn.setText(getAirlineName(inboundFlight.getAirline()));
            tvFlightIdReturn.setText(inboundFlight.getFlightId());
            tvAirportFromReturn.setText(inboundFlight.getDeparture());
            // Terminal labels are cleared on both legs rather than filled from the flight data.
            tvTerminalFromReturn.setText("");
            tvAirportToReturn.setText(inboundFlight.getArrival());
            tvTerminalToReturn.setText("");
            tvRefundableReturn.setText(formatRefundable(inboundFlight.getRefundable()));
        }
        clTop.startAnimation(fadeInAnimation);
        clTopReturn.startAnimation(fadeInAnimation);
    }

    /**
     * Maps "T" to "Refundable" and "F" to "Non Refundable"; any other value is returned unchanged,
     * so an unknown code is shown as it arrived.
     */
    public final String formatRefundable(String refundable) {
        switch (refundable) {
            case "T":
                refundable = "Refundable";
                break;
            case "F":
                refundable = "Non Refundable";
                break;
        }
        return refundable;
    }

    /**
     * Parses the JSON in the "carrier_list" argument on each call and walks its carriers in order;
     * when a carrier's code equals the given code, that carrier's name is returned instead. For
     * example, with a code "AB" that matches no entry, "AB" itself comes back. If parsing or the
     * lookup throws, the error is logged and the code is returned as it stood at that point.
     */
    public final String getAirlineName(String carrierCode) {
        try {
            Gson gson = new Gson();
            carrierList = gson.fromJson(arguments.getString("carrier_list"), FlightOptions.class);
            for (int i = 0; i < carrierList.getCarriers().size(); i++) {
                if (carrierList.getCarriers().get(i).getCode().equals(carrierCode))
                    carrierCode = carrierList.getCarriers().get(i).getName();
            }
        } catch (Exception e) {
            // Failures are only logged, so the screen still shows the raw carrier code rather than
            // failing.
            Log.e("Exception FlightDetail", e.getMessage());
        }
        return carrierCode;
    }

    /**
     * Needs outboundFlight and arguments already set, so it is only called from onViewCreated
     * after both are read.
     */
    public final void populateFlightDetails() {

        ivAirlineLogo.setImageResource(FeatureHelper.getAirlineLogo(outboundFlight.getAirline()));
        // Reads "return_type" from the arguments, which are expected to carry it; for "Round
        // Trip", in any letter case, the date gets a "Departure | " prefix to match the "Return |
        // " label on the second card.
        if (arguments.getString("return_type").equalsIgnoreCase("Round Trip")) {
            tvFlightDate.setText("Departure | " + AppUtils.formatDate(outboundFlight.getFlightDate()));
        } else {
            tvFlightDate.setText(AppUtils.formatDate(outboundFlight.getFlightDate()));
        }
        tvDepartureTime.setText(outboundFlight.getDepartureTime());
        tvSectorFrom.setText(outboundFlight.getDeparture());
        tvTotalTime.setText(AppUtils.calculateDuration(outboundFlight.getArrivalTime(), outboundFlight.getDepartureTime()));

        tvArrivalTime.setText(outboundFlight.getArrivalTime());

        tvSectorTo.setText(outboundFlight.getArrival());
        tvAirlineName.setText(getAirlineName(outboundFlight.getAirline()));
        tvFlightId.setText(outboundFlight.getFlightId());
        tvAirportFrom.setText(outboundFlight.getDeparture());
        tvTerminalFrom.setText("");
        tvAirportTo.setText(outboundFlight.getArrival());
        tvTerminalTo.setText("");
        tvRefundable.setText(formatRefundable(outboundFlight.getRefundable()));
    }

    @Override
    public void onTransactionReady() {

    }

    @Override
    public void onClick(View view) {
        // Both breakdown rows share this listener and the book button; they are told apart by view
        // id.
        switch (view.getId()) {
            case R.id.rl_view_breakdown:
                //show dialog
                Bundle outboundBundle = new Bundle();
                // The dialog reads the leg to break down from the "flightData" key.
                outboundBundle.putParcelable("flightData", outboundFlight);
                BreakdownDialog outboundDialog = new BreakdownDialog();
                outboundDialog.setArguments(outboundBundle);
                outboundDialog.callback = new BreakdownDialog.Callback() {
                    @Override
                    public void onClose() {
                        // The dialog is closed through its own callback.
                        outboundDialog.dismiss();
                    }
                };
                // Both breakdown dialogs use the same tag.
                outboundDialog.show(getFragmentManager(), "POPDIALOG");
                break;
            case R.id.rl_view_breakdown_return:
                //show dialog
                Bundle returnBundle = new Bundle();
                // Same dialog as the outbound row, but fed the inbound leg under the same key.
                returnBundle.putParcelable("flightData", inboundFlight);
                BreakdownDialog returnDialog = new BreakdownDialog();
                returnDialog.setArguments(returnBundle);
                returnDialog.callback = new BreakdownDialog.Callback() {
                    @Override
                    public void onClose() {
                        // Closing is left to the callback, which dismisses this dialog instance.
                        returnDialog.dismiss();
                    }
                };
                returnDialog.show(getFragmentManager(), "POPDIALOG");
                break;
            case R.id.btn_book_flight:
                ((AirlineActivity) getActivity()).showFragment(R.layout.fragment_passenger_detail, arguments.getString("frag_title"), arguments);

                // record the booking attempt for analytics
                AirlineTransaction transaction = AirlineTransaction.getInstance();
                // Times are read back from the text views, so they reflect what
                // populateFlightDetails and onViewCreated displayed.
                String departureTime = tvDepartureTime.getText().toString();
                // For a round trip the reported return time is the inbound leg's arrival;
                // otherwise it is the outbound leg's arrival.
                String returnTime = arguments.getString("return_type").equalsIgnoreCase("Round Trip") ? tvArrivalTimeReturn.getText().toString() : tvArrivalTime.getText().toString();
                String airlineName = tvAirlineName.getText().toString();
                // Each time is parsed together with the matching input held by the transaction
                // singleton before being added to its shared attributes.
                transaction.putParam("DepartureTime", transaction.parseDate(transaction.departureInput, departureTime), transaction.attributes);
                transaction.putParam("ReturnTime", transaction.parseDate(transaction.returnInput, returnTime), transaction.attributes);
                transaction.putParam("AirlineName", airlineName, transaction.attributes);
                // The flag is always set to true here, since this runs when the book button is
                // tapped.
                transaction.putParam("IsSuccessful", Boolean.TRUE, transaction.attributes);
                // Sends the event with every parameter gathered above.
                transaction.sendEvent("Airline Transaction Book Initiated", transaction.attributes);
                break;
        }
    }
}
