/*
 * Shows a flight booking receipt built from fragment arguments, with one or two flight legs, a
 * fare breakdown for each leg, the contact person and a passenger list, and lets the user download
 * the ticket. onViewCreated binds the views and reads the outbound parcel, the optional inbound
 * parcel and the booking JSON. It then fills the outbound card through populateFlightDetails and,
 * only when an inbound parcel exists, shows and fills the return card. The total fields are shared
 * scratch state for both legs, so after a round trip they hold the inbound figures. On API 23 and
 * above a download needs storage permission, so requestStoragePermission,
 * onRequestPermissionsResult and downloadTicket form a request-then-download chain, started from
 * the button wired in the companion binding class.
 */
package com.velvivan.brividex.Views.Fragments.Airline;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Presenters.Model.airline.FlightDetails;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoRegularTextView;

import app.ui.util.FeatureHelper;
import app.model.airline.FlightBooking;
import app.model.airline.Passenger;
import airline.booking.ui.PassengerListAdapter;
import app.ui.base.TransactionBaseFragment;
import app.airline.listeners.AirlineReceiptConfirmListener;
import app.airline.listeners.AirlineReceiptDismissListener;
import app.brividex.helpers.TicketDownloader;

import java.util.ArrayList;
import java.util.List;

public class AirlineFlightReceipt extends TransactionBaseFragment {

    @BindView(R.id.tv_pnr)
    public NunitoRegularTextView tvPnr;
    @BindView(R.id.tv_sector)
    public NunitoRegularTextView tvSector;
    @BindView(R.id.tv_flight_name)
    public NunitoRegularTextView tvFlightName;
    @BindView(R.id.tv_departure_date)
    public NunitoRegularTextView tvDepartureDate;
    @BindView(R.id.tv_arrival_date)
    public NunitoRegularTextView tvArrivalDate;
    @BindView(R.id.tv_adult_fare)
    public NunitoRegularTextView tvAdultFare;
    @BindView(R.id.rl_child_fare)
    public RelativeLayout rlChildFare;
    @BindView(R.id.tv_child_fare)
    public NunitoRegularTextView tvChildFare;
    @BindView(R.id.tv_fuel_charge)
    public NunitoRegularTextView tvFuelCharge;
    @BindView(R.id.tv_tax)
    public NunitoRegularTextView tvTax;
    @BindView(R.id.tv_total_amount)
    public NunitoRegularTextView tvTotalAmount;
    @BindView(R.id.tv_full_name)
    public NunitoRegularTextView tvFullName;
    @BindView(R.id.tv_phoneNumber)
    public NunitoRegularTextView tvPhoneNumber;
    @BindView(R.id.tv_email)
    public NunitoRegularTextView tvEmail;

    @BindView(R.id.tv_pnr_return)
    public NunitoRegularTextView tvPnrReturn;
    @BindView(R.id.tv_sector_return)
    public NunitoRegularTextView tvSectorReturn;
    @BindView(R.id.tv_flight_name_return)
    public NunitoRegularTextView tvFlightNameReturn;
    @BindView(R.id.tv_departure_date_return)
    public NunitoRegularTextView tvDepartureDateReturn;
    @BindView(R.id.tv_arrival_date_return)
    public NunitoRegularTextView tvArrivalDateReturn;
    @BindView(R.id.tv_adult_fare_return)
    public NunitoRegularTextView tvAdultFareReturn;
    @BindView(R.id.rl_child_fare_return)
    public RelativeLayout rlChildFareReturn;
    @BindView(R.id.tv_child_fare_return)
    public NunitoRegularTextView tvChildFareReturn;
    @BindView(R.id.tv_fuel_charge_return)
    public NunitoRegularTextView tvFuelChargeReturn;
    @BindView(R.id.tv_tax_return)
    public NunitoRegularTextView tvTaxReturn;
    @BindView(R.id.tv_total_amount_return)
    public NunitoRegularTextView tvTotalAmountReturn;
    @BindView(R.id.tv_full_name_return)
    public NunitoRegularTextView tvFullNameReturn;
    @BindView(R.id.tv_phoneNumber_return)
    public NunitoRegularTextView tvPhoneNumberReturn;
    @BindView(R.id.tv_email_return)
    public NunitoRegularTextView tvEmailReturn;

    @BindView(R.id.rv_passenger_info)
    public RecyclerView recyclerView;
    @BindView(R.id.rv_passenger_info_return)
    public RecyclerView recyclerViewReturn;
    @BindView(R.id.ll_two_way)
    public LinearLayout twoWay;
    @BindView(R.id.iv_airlines)
    public ImageView logoOneWay;
    @BindView(R.id.iv_airlines1)
    public ImageView logoTwoWay;

    /**
     * Outbound leg from 'parcelableOutbound'. It is required, because populateFlightDetails
     * dereferences it on both branches of onViewCreated.
     */
    public FlightDetails outboundFlight;
    /**
     * Return leg from 'parcelableInbound'. When it is null the booking is one-way, and twoWay is
     * never made visible.
     */
    public FlightDetails inboundFlight;
    public FlightBooking bookingDetails = null;
    public List<Passenger> passengers = new ArrayList<>();
    /**
     * passengerCount is a float, so the fuel and tax labels print it with a decimal; for example,
     * 3 passengers appear as "3.0".
     */
    public float passengerCount = 0;
    /**
     * These totals are recomputed for each leg and overwritten by the next one, so their values
     * depend on which leg was filled last.
     */
    public float grandTotal = 0;
    public float adultFareTotal = 0;
    public float childFareTotal;
    public float fuelChargeTotal;
    public float taxTotal;
    /**
     * Holds the arguments captured in onViewCreated, which downloadTicket reads again for
     * 'ticketUrl'. It is null until the view has been created.
     */
    public Bundle bundle = null;
    /**
     * Index of the first grant result; the second result is read at DEFAULT_INT + 1.
     */
    public final static int DEFAULT_INT = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_flight_reciept, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binding must come before any setText call below, or every view field would still be
        // null.
        ButterKnife.bind(this,view);
        // The arguments are assumed present, with 'parcelableOutbound' and 'detailEntity' set; the
        // code reads them without a null check.
        bundle =getArguments();

        outboundFlight = bundle.getParcelable("parcelableOutbound");
        inboundFlight = bundle.getParcelable("parcelableInbound");
        // The booking arrives as a JSON string and is parsed with Gson. The contact and passenger
        // code below dereferences the result, so the string must parse to an object.
        bookingDetails = new Gson().fromJson(bundle.getString("detailEntity"), FlightBooking.class);
        Log.d("AirlineFLightReceipt", "init: " + inboundFlight);
        Log.d("AirlineFLightReceipt", "init: " + bookingDetails);

        // Both branches fill the outbound card first. The two-way branch then reuses the shared
        // totals for the inbound leg.
        if (bundle.getParcelable("parcelableInbound") == null) {
            populateFlightDetails();
        } else {
            twoWay.setVisibility(View.VISIBLE);
            populateFlightDetails();
            // This is the same arithmetic as populateFlightDetails. Example: adult fare 5000 x 2 =
            // 10000, child fare 3000 x 1 = 3000, passengerCount = 3, fuel 1500 x 3 = 4500, tax 200
            // x 3 = 600, so grandTotal = 18100.0.
            adultFareTotal = inboundFlight.getAdult() * inboundFlight.getAdultFare();
            childFareTotal = inboundFlight.getChild() * inboundFlight.getChildFare();
            passengerCount = inboundFlight.getChild() + inboundFlight.getAdult();
            fuelChargeTotal = inboundFlight.getFuelSurcharge() * passengerCount;
            taxTotal = inboundFlight.getTax() * passengerCount;
            grandTotal = adultFareTotal + childFareTotal + fuelChargeTotal + taxTotal;
            tvPnrReturn.setText(inboundFlight.getFlightNo());
            tvSectorReturn.setText(inboundFlight.getDeparture() + "-" + inboundFlight.getArrival());
            tvDepartureDateReturn.setText(inboundFlight.getFlightDate() + "|" + inboundFlight.getDepartureTime());
            tvArrivalDateReturn.setText(inboundFlight.getFlightDate() + "|" + inboundFlight.getArrivalTime());
            tvFlightNameReturn.setText(inboundFlight.getAirline());
            tvAdultFareReturn.setText(inboundFlight.getAdultFare() + "x" + inboundFlight.getAdult() + "=" + adultFareTotal + "NPR");

            // With no children the whole child-fare row is hidden rather than showing a zero line.
            if (inboundFlight.getChild() == 0) {
                rlChildFareReturn.setVisibility(View.GONE);
            } else {
                tvChildFareReturn.setText(inboundFlight.getChildFare() + "x" + inboundFlight.getChild() + "=" + childFareTotal + " NPR");
            }

            tvFuelChargeReturn.setText(inboundFlight.getFuelSurcharge() + "x" + passengerCount + "=" + fuelChargeTotal + " NPR");
            tvTaxReturn.setText(inboundFlight.getTax() + " x " + passengerCount + "=" + taxTotal + " NPR");
            tvTotalAmountReturn.setText(grandTotal + " NPR");
            // The logo drawable is chosen by FeatureHelper from the airline name string.
            logoTwoWay.setImageResource(FeatureHelper.getAirlineLogo(inboundFlight.getAirline()));
        }

        // The contact fields on both cards are filled from the same booking, whatever the trip
        // type.
        tvFullName.setText(bookingDetails.getContactPersonName());
        tvPhoneNumber.setText(bookingDetails.getContactPersonMobileNo());
        tvEmail.setText(bookingDetails.getContactPersonEmail());
        tvFullNameReturn.setText(bookingDetails.getContactPersonName());
        tvPhoneNumberReturn.setText(bookingDetails.getContactPersonMobileNo());
        tvEmailReturn.setText(bookingDetails.getContactPersonEmail());
        passengers = bookingDetails.getPassengers();
        // One adapter backs both lists, so they show the same passenger rows. Each RecyclerView
        // still needs its own LinearLayoutManager, because a layout manager can be attached to
        // only one RecyclerView.
        PassengerListAdapter recyclerAdapter = new PassengerListAdapter(passengers);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        RecyclerView.LayoutManager layoutManagerReturn = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(recyclerAdapter);
        recyclerViewReturn.setLayoutManager(layoutManagerReturn);
        recyclerViewReturn.setAdapter(recyclerAdapter);
        recyclerAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the full ticket address from the 'ticketUrl' argument and hands it to
     * TicketDownloader with the hosting activity. It relies on bundle having been set in
     * onViewCreated.
     */
    public final void downloadTicket() {
        String url = bundle.getString("ticketUrl");
        // Without a 'ticketUrl' argument nothing is downloaded and no message is shown.
        if (url != null) {
            // The argument holds a path relative to a fixed ticket host, so it is prefixed with
            // that base before use.
            url = "https://tickets.wallet.example:8787/" + url;
            new TicketDownloader(url, getActivity(), true);
        }
    }

    /**
     * Returns true only when the caller may download immediately. A false return means a
     * permission request is pending, and the download continues in onRequestPermissionsResult.
     */
    public final boolean requestStoragePermission() {
        // Below API 23 permissions are granted at install time, so the method reports success
        // straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (FeatureHelper.hasPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    && FeatureHelper.hasPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
                return true;
            } else {
                // Both storage permissions are requested together under code 1003, the code the
                // result callback matches.
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1003);
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public void onTransactionReady() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results for any other request code are ignored.
        if (requestCode == 1003) {
            // The length check guards the read at index 1. An empty result array, as returned when
            // the request is interrupted, falls through to the dialog branch.
            if ((grantResults.length > 1 && grantResults[DEFAULT_INT] == PackageManager.PERMISSION_GRANTED) && (grantResults[DEFAULT_INT + 1] == PackageManager.PERMISSION_GRANTED)) {
                downloadTicket();
            } else {
                // If either permission is denied, a non-cancelable dialog appears. OK hands this
                // fragment to AirlineReceiptConfirmListener, and "Not Now" uses that listener's
                // shared instance.
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                alertDialogBuilder.setCancelable(false);
                alertDialogBuilder.setTitle(getString(R.string.permission_grant_title));
                alertDialogBuilder.setMessage(getString(R.string.permission_request_message));
                alertDialogBuilder.setPositiveButton("OK", new AirlineReceiptConfirmListener(this));
                alertDialogBuilder.setNegativeButton("Not Now", AirlineReceiptDismissListener.instance);
                alertDialogBuilder.show();
            }
        }
    }

    /**
     * Fills the outbound card from outboundFlight and leaves that leg's totals in the shared
     * fields. onViewCreated calls it first on both branches.
     */
    public void populateFlightDetails() {
        adultFareTotal = outboundFlight.getAdult() * outboundFlight.getAdultFare();
        childFareTotal = outboundFlight.getChild() * outboundFlight.getChildFare();
        passengerCount = outboundFlight.getChild() + outboundFlight.getAdult();
        fuelChargeTotal = outboundFlight.getFuelSurcharge() * passengerCount;
        taxTotal = outboundFlight.getTax() * passengerCount;
        // grandTotal is the sum of the four float totals. Concatenating it into text prints a
        // decimal, for example "18100.0".
        grandTotal = adultFareTotal + childFareTotal + fuelChargeTotal + taxTotal;
        tvPnr.setText(outboundFlight.getFlightNo());
        tvSector.setText(outboundFlight.getDeparture() + " - " + outboundFlight.getArrival());
        tvDepartureDate.setText(outboundFlight.getFlightDate() + " | " + outboundFlight.getDepartureTime());
        tvArrivalDate.setText(outboundFlight.getFlightDate() + " | " + outboundFlight.getArrivalTime());
        tvFlightName.setText(outboundFlight.getAirline());
        // Each fare label has the form unit price x count = total, followed by the currency
        // suffix.
        tvAdultFare.setText(outboundFlight.getAdultFare() + "x" + outboundFlight.getAdult() + "=" + adultFareTotal + " NPR");

        if (outboundFlight.getChild() == 0) {
            rlChildFare.setVisibility(View.GONE);
        } else {
            tvChildFare.setText(outboundFlight.getChildFare() + "x" + outboundFlight.getChild() + "=" + childFareTotal + " NPR");
        }

        // Fuel surcharge and tax are per head, so both are multiplied by adults plus children.
        tvFuelCharge.setText(outboundFlight.getFuelSurcharge() + "x" + passengerCount + "=" + fuelChargeTotal + " NPR");
        tvTax.setText(outboundFlight.getTax() + " x " + passengerCount + "=" + taxTotal + " NPR");
        tvTotalAmount.setText(grandTotal + " NPR");
        logoOneWay.setImageResource(FeatureHelper.getAirlineLogo(outboundFlight.getAirline()));
    }

}
