/*
 * Shows the user's booked flights and filters them by search text. onViewCreated builds the
 * adapter over the flights list and then starts the request. Every reply path ends in
 * showBookingHistory, which swaps the list and toggles the empty view. search only changes the
 * adapter's list, never flights. A ticket download runs once canDownload has permission; otherwise
 * onRequestPermissionsResult downloads the remembered ticketUrl when permission is granted and
 * shows a retry dialog when it is not.
 */
package com.velvivan.brividex.Views.Adapter.Airline;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.velvivan.brividex.R;

import airline.booking.ui.BookingHistoryDialogClickListener;
import airline.booking.ui.DismissDialogClickListener;
import airline.booking.ui.FlightHistoryActionHandler;
import airline.booking.ui.FlightHistoryAdapter;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.brividex.helpers.TicketDownloader;
import app.core.SessionData;
import app.model.airline.FlightDetailsItem;
import app.model.airline.FlightTicket;
import app.ui.base.TransactionBaseFragment;
import app.ui.util.FeatureHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * Flight page of the tickets screen: lists booked flights through FlightHistoryAdapter, whose
 * ticket taps reach FlightHistoryActionHandler. Downloading a ticket needs storage permission.
 */
public class FlightBookingHistoryFragment extends TransactionBaseFragment {

    public static int dialogState = 0;

    public RecyclerView recyclerView;
    public View ivNoFlightTicket;
    /**
     * Created in onViewCreated; null before that, which showBookingHistory and search both check.
     */
    public FlightHistoryAdapter adapter;
    /** All flights the page holds; search shows the matching ones. */
    public List<FlightTicket> flights = new ArrayList<>();
    /** The last ticket asked for, kept until storage permission is granted. */
    public String ticketUrl;

    public FlightBookingHistoryFragment() {
    }

    @Override
    public void onTransactionReady() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_flightbooking_history, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        recyclerView = view.findViewById(R.id.rv_history);
        ivNoFlightTicket = view.findViewById(R.id.iv_no_flight_ticket);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new FlightHistoryAdapter();
        // The adapter starts on the same list object as flights.
        adapter.flights = flights;
        // The handler receives this fragment, so ticket taps can use canDownload and ticketUrl.
        adapter.listener = new FlightHistoryActionHandler(this);
        recyclerView.setAdapter(adapter);
        // Runs on every view creation, so a recreated view reloads from the server.
        loadFlightTickets();
    }

    /** Asks for the user's flight tickets; the reply is a JSON array of FlightTicket. */
    public void loadFlightTickets() {
        // Reads the msisdn and auth token from the session; the body sent is {"msisdn": ...}.
        SessionData session = new SessionData();
        JsonObject params = new JsonObject();
        params.addProperty("msisdn", session.getMsisdn());
        ApiClient.createService().myAirTickets(session.getAuthToken(), params).enqueue(new ApiCallback<>(new ApiCallback.ResponseListener<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody body) {
                List<FlightTicket> tickets = null;
                try {
                    // body.string() consumes the response once. Any read or parse exception leaves
                    // tickets null, and the page then shows the empty view.
                    tickets = new Gson().fromJson(body.string(), new TypeToken<List<FlightTicket>>() {
                    }.getType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                showBookingHistory(tickets);
            }

            @Override
            public void onNetworkError(String errorMessage) {
                // Network and HTTP errors show no message; they look the same as having no
                // tickets.
                showBookingHistory(null);
            }

            @Override
            public void onHttpError(String errorMessage) {
                showBookingHistory(null);
            }
        }));
    }

    /** Shows the flights, or the empty view when there are none. Items are replaced, not appended. */
    public void showBookingHistory(List<FlightTicket> tickets) {
        // A null reply becomes an empty list, so the isEmpty checks below never see null.
        flights = tickets == null ? new ArrayList<>() : tickets;
        // Without an adapter the new list is still kept in flights, and onViewCreated hands it to
        // the adapter it creates.
        if (adapter == null) {
            return;
        }
        adapter.flights = flights;
        adapter.notifyDataSetChanged();
        // Exactly one of the list and the empty image is visible.
        recyclerView.setVisibility(flights.isEmpty() ? View.GONE : View.VISIBLE);
        ivNoFlightTicket.setVisibility(flights.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Below API 23 this returns true. Otherwise, without write permission, it asks for it with
     * code 1003 and returns false.
     */
    public boolean canDownload() {
        // Runtime permissions exist only from API 23 (M).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!FeatureHelper.hasPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // Requested through the fragment, so the answer arrives in this fragment's
                // onRequestPermissionsResult.
                requestPermissions(
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1003);
                return false;
            }
        }
        return true;
    }

    /** OK on the permission dialog asks for the permission again. */
    public void onDialogConfirmed() {
        // The return value is ignored; a grant is handled in onRequestPermissionsResult.
        canDownload();
    }

    /** Shows the flights whose airline or sectors contain the text, ignoring case. */
    public void search(String text) {
        if (adapter == null) {
            return;
        }
        // For example, "  KTM " becomes "ktm". A null text becomes empty and keeps every flight.
        String query = text == null ? "" : text.trim().toLowerCase();
        List<FlightTicket> found = new ArrayList<>();
        for (FlightTicket flight : flights) {
            if (query.isEmpty()) {
                found.add(flight);
                continue;
            }
            List<FlightDetailsItem> details = flight.getFlightDetails();
            // A flight with no detail list can only match the empty query.
            if (details == null) {
                continue;
            }
            for (FlightDetailsItem item : details) {
                // For example, airline "Buddha Air" from "KTM" to "PKR" gives "buddha air ktm
                // pkr". The spaces let a query such as "ktm pkr" span fields.
                String line = item.getAirline() + " " + item.getFromSector() + " " + item.getToSector();
                if (line.toLowerCase().contains(query)) {
                    found.add(flight);
                    // Stops at the first matching leg, so a flight is added only once.
                    break;
                }
            }
        }
        // flights stays whole, so clearing the search restores every flight.
        adapter.flights = found;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1003) {
            // An empty grantResults, as after a cancelled request, counts as denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (ticketUrl != null) {
                    // The download starts from this constructor call; the instance is not kept.
                    new TicketDownloader(ticketUrl, getActivity(), true);
                }
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                // The dialog cannot be dismissed by tapping outside, so the user must answer OK or
                // Not Now.
                builder.setCancelable(false);
                builder.setTitle(getString(R.string.permission_grant_title));
                builder.setMessage(getString(R.string.permission_request_message));
                builder.setPositiveButton("OK", new BookingHistoryDialogClickListener(this));
                builder.setNegativeButton("Not Now", DismissDialogClickListener.INSTANCE);
                builder.show();
            }
        }
    }
}
