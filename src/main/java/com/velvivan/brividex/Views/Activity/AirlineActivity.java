/*
 * Drives the flight booking flow inside one activity: it keeps the latest search request, the
 * airport lookup data and the PIN, and receives presenter callbacks that it forwards to whichever
 * fragment is in the transaction container. fetchFlightSchedule stores the request and starts the
 * search call. onSearchResultsLoaded and onFlightSelected pass results to the search pages,
 * onPassengerDetailsSaved chains into booking with the stored PIN, and onTicketIssued shows the
 * receipt. Along the way it records the start and end of the purchase on the shared
 * AirlineTransaction instance, naming sectors through resolveLookupName.
 */
package com.velvivan.brividex.Views.Activity;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.Airline.AirlineFlightReceipt;
import com.velvivan.brividex.Views.Fragments.Airline.AirlineFragment;
import com.velvivan.brividex.Views.Fragments.Airline.AirlinePassengerDetailsPreviewFragment;
import com.velvivan.brividex.Views.Fragments.Airline.AirlineTripBooking;
import com.velvivan.brividex.Views.Fragments.Airline.FlightSearchHomeFragment;

import androidx.fragment.app.FragmentManager;

import app.ui.util.FeatureHelper;
import app.transaction.airline.AirlineTransaction;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.payment.callbacks.AirlineResponseCallback;
import app.payment.callbacks.CallbackHolder;
import app.base.BasePresenter;
import app.model.airline.AirlineResponse;
import app.model.airline.AirportItem;
import app.model.airline.FlightOptions;
import app.model.airline.FlightSearchRequestEntity;
import f.q.a.e.d.airticketcancel.TicketCancellationDetailResponse;
import app.presenter.payment.AirlinePresenter;
import app.base.view.BaseView;
import app.base.view.FlightView;
import app.util.AppUtils;

import java.io.IOException;


import org.json.JSONException;
import org.json.JSONObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.google.gson.JsonObject;
import okhttp3.ResponseBody;

public class AirlineActivity extends TransactionWithLaterPinRequestActivity implements FlightView {

    /**
     * Last search result, kept so resolveLookupName can turn sector codes into names; null until
     * the first onSearchResultsLoaded.
     */
    public FlightOptions lookupData;
    /**
     * Created in onCreate as an AirlinePresenter; the lifecycle methods and several callbacks cast
     * it to BasePresenter or AirlinePresenter.
     */
    public BaseView.Presenter presenter;
    /**
     * Set by fetchFlightSchedule before the search call and read later by onTicketRequested and
     * onFlightSelected to build the transaction record; while it is null, those calls skip the
     * record.
     */
    public FlightSearchRequestEntity searchParams;
    /**
     * PIN captured by onPinEntered or onValueSelected and handed to bookFlight once the passenger
     * details are saved.
     */
    public String pin;
    /**
     * Returns the fragment that currently fills the transaction container, or null when it is
     * empty; the callbacks use it to decide where a result goes.
     */
    private Fragment getCurrentFragment() {
        return fragmentManager.findFragmentById(R.id.transactionActivityFragmentContainer);
    }

    /**
     * Static route to the private lookup, used by the back stack listener in onCreate.
     */
    public static Fragment currentFragmentOf(AirlineActivity activity) {
        return activity.getCurrentFragment();
    }

    @Override
    public void onPause() {
        super.onPause();
        ((BasePresenter) presenter).isDetached = false;
    }
    @Override
    public void onResume() {
        super.onResume();
        ((BasePresenter) presenter).resume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((BasePresenter) presenter).disposables.clearTasks();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created right after super.onCreate, with this activity passed in; onPause, onResume and
        // onDestroy cast it without a null check, so it must exist before they run.
        presenter = new AirlinePresenter(this);
        toolbarTitleTxtView.setText("Flight Booking");
        // After every back stack change the toolbar icon is recomputed: the trip booking page gets
        // updateIcon(true, -1) and any other page gets updateIcon(false, -1).
        fragmentManager.addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                if (currentFragmentOf(AirlineActivity.this) instanceof AirlineTripBooking) {
                    updateIcon(true, -1);
                }else {
                    updateIcon(false, -1);
                }
            }
        });
    }

    @Override
    public void onStatusChanged(String message) {

    }

    @Override
    public void showProgress(boolean visible, String message) {
        showProgressBar(visible, message);
    }

    @Override
    public void onInfo(String message) {

    }

    @Override
    public void onTicketRequested(String otpStatus) {
        // Shows the status to the user first, then records the start of the transaction.
        showMessageWithCode(otpStatus, 1);
        if(searchParams!=null){
            // Passenger count is adults plus children. A null or empty count adds nothing, so
            // adults "2" and children "" give "2", while a non-numeric value throws
            // NumberFormatException.
            int pCount = 0;
            if(searchParams.getAdultCount()!=null && !searchParams.getAdultCount().isEmpty()){
                pCount += Integer.parseInt(searchParams.getAdultCount());
            }
            if(searchParams.getChildCount()!=null && !searchParams.getChildCount().isEmpty()){
                pCount += Integer.parseInt(searchParams.getChildCount());
            }

            // Unlike onFlightSelected, this call passes false and the OTP status instead of true
            // and null.
            AirlineTransaction
                    .getInstance()
                    .initiate(
                            resolveLookupName(searchParams.getSectorFrom()),
                            resolveLookupName(searchParams.getSectorTo()),
                            searchParams.getFlightDate(),
                            searchParams.getReturnDate(),
                            searchParams.getTripType(),
                            searchParams.getNationality(),
                            String.valueOf(pCount),
                            false,
                            otpStatus
                    );
        }
    }

    @Override
    public void onAlert(String message) {

    }

    @Override
    public void onNotice(String message) {

    }

    @Override
    public void onTicketIssued(ResponseBody responseBody) {
        try {
            // The body is read once into a string before parsing. The catch blocks below also
            // cover missing keys, because getString throws JSONException when a field is absent.
            String response = responseBody.string().trim();
            Log.d("AirlineActivity", "onFlightTicketIssueSuccess: "+response);
            JSONObject jsonObject = new JSONObject(response);
            String respDesc = jsonObject.getString("ResponseDescription");
            final String status = jsonObject.getString("ResponseCode");
            // Only the code "100" takes the success path; any other code closes the transaction as
            // failed and shows the description with a retry label.
            if(status.equalsIgnoreCase("100")){
                AppUtils.showToast(this, respDesc);
                String transId = jsonObject.getString("TransactionId");
                String url = jsonObject.getString("TicketUrl");
                // The cast assumes the passenger preview page is on top when the ticket is issued;
                // any other fragment throws ClassCastException.
                Fragment current = getCurrentFragment();
                AirlinePassengerDetailsPreviewFragment previewFragment =
                        (AirlinePassengerDetailsPreviewFragment) current;
                previewFragment.showReceipt(url);

                AirlineTransaction
                        .getInstance()
                        .complete(true, null);
                // Returning here keeps the status dialog below from showing after a successful
                // issue.
                return;
            }else{
                AirlineTransaction
                        .getInstance()
                        .complete(false, respDesc);
            }
            showStatus(respDesc, getResources().getString(R.string.try_again));
        } catch (IOException e) {
            e.printStackTrace();
            // Read or parse failures close the transaction as failed, using the same fixed message
            // that is shown to the user.
            AirlineTransaction
                    .getInstance()
                    .complete(false, "Unable to process the response");
            showStatus("Unable to process the response", getResources().getString(R.string.try_again));
        } catch (JSONException e) {
            e.printStackTrace();
            AirlineTransaction
                    .getInstance()
                    .complete(false, "Unable to process the response");
            showStatus("Unable to process the response", getResources().getString(R.string.try_again));
        }
    }

    @Override
    public void onPassengerDetailsSaved(ResponseBody responseBody) {
        try {
            String response = responseBody.string().trim();
            JSONObject jsonObject = new JSONObject(response);
            String respDesc = jsonObject.getString("ResponseDescription");
            final String status = jsonObject.getString("ResponseCode");
            // On success the progress indicator stays on, because the flow moves straight into
            // booking with the stored PIN; each failure path hides it before showing status.
            if(status.equalsIgnoreCase("100")){
                Fragment current = getCurrentFragment();
                AirlinePassengerDetailsPreviewFragment previewFragment =
                        (AirlinePassengerDetailsPreviewFragment) current;
                // pin must already have been set by onPinEntered or onValueSelected; otherwise
                // null is passed to bookFlight.
                previewFragment.bookFlight(pin);
                return;
            }else{
                showProgressBar(false, "");
                showStatus(respDesc, getResources().getString(R.string.try_again));
            }
        } catch (IOException e) {
            e.printStackTrace();
            showProgressBar(false, "");
            showStatus("Unable to process the response", getResources().getString(R.string.try_again));
        } catch (JSONException e) {
            e.printStackTrace();
            showProgressBar(false, "");
            showStatus("Unable to process the response", getResources().getString(R.string.try_again));
        }
    }

    @Override
    public void showError(String message) {
        AppUtils.showToast(this, message);
    }

    @Override
    public void showMessage(String message) {
        AppUtils.showToast(this, message);
    }

    @Override
    public void onSearchResultsLoaded(FlightOptions flightOptions) {
        // Stored before forwarding so that sector names resolve against these results.
        lookupData = flightOptions;
        Fragment current = getCurrentFragment();
        System.out.println("current fragment == "+current+" == "+(current instanceof FlightSearchHomeFragment));
        // Results go to both search pages, indexes 0 and 1 of the holder fragment; when another
        // fragment is on top, they are only stored.
        if (current!=null && current instanceof FlightSearchHomeFragment) {
            FlightSearchHomeFragment holderFragment = (FlightSearchHomeFragment) current;
            ((AirlineFragment)holderFragment.fragments.get(0)).onSearchResultsLoaded(flightOptions);
            ((AirlineFragment)holderFragment.fragments.get(1)).onSearchResultsLoaded(flightOptions);
        }
    }

    @Override
    public void onFlightSelected(AirlineResponse flight) {
        // Published through the static AirlineResponse.instance field before any fragment is
        // notified.
        AirlineResponse.instance = flight;
        Fragment current = getCurrentFragment();
        if (current!=null && current instanceof FlightSearchHomeFragment) {
            // Only the page at the holder's pageIndex receives the selection.
            FlightSearchHomeFragment holderFragment = (FlightSearchHomeFragment) current;
            ((AirlineFragment)holderFragment.fragments.get(holderFragment.pageIndex)).onFlightSelected(flight);
        }
        // Uses the same passenger count rule as onTicketRequested, but this call opens the
        // transaction with true and no OTP status.
        if(searchParams!=null){
            int pCount = 0;
            if(searchParams.getAdultCount()!=null && !searchParams.getAdultCount().isEmpty()){
                pCount += Integer.parseInt(searchParams.getAdultCount());
            }
            if(searchParams.getChildCount()!=null && !searchParams.getChildCount().isEmpty()){
                pCount += Integer.parseInt(searchParams.getChildCount());
            }
            AirlineTransaction
                    .getInstance()
                    .initiate(
                            resolveLookupName(searchParams.getSectorFrom()),
                            resolveLookupName(searchParams.getSectorTo()),
                            searchParams.getFlightDate(),
                            searchParams.getReturnDate(),
                            searchParams.getTripType(),
                            searchParams.getNationality(),
                            String.valueOf(pCount),
                            true,
                            null
                    );
        }
    }

    @Override
    public void onResponseReceived(ResponseBody data) {

    }

    @Override
    public void onSearchFailed(TicketCancellationDetailResponse errorResponse) {

    }

    public void showFragment(int code, String title, Bundle data) {
        toolbarTitleTxtView.setText(title);
        // The layout code chooses the fragment through FeatureHelper. The fragment is added under
        // its class name as a tag, with the bundle as its arguments.
        Fragment fragment = FeatureHelper.createFragmentForLayout(code);
        fragment.setArguments(data);
        replaceFragment(
                R.id.transactionActivityFragmentContainer,
                fragment,
                fragment.getClass().toString(),
                true
        );
    }

    public void fetchFlightSchedule(FlightSearchRequestEntity params) {
        // Saved before the request so the later ticket and flight callbacks can rebuild the
        // transaction details from it.
        searchParams = params;
        AirlinePresenter airlinePresenter = (AirlinePresenter) presenter;
        airlinePresenter.view.showProgress(true, "Fetching flight schedule...");
        // The presenter's callback must be a CallbackHolder; it supplies the user id that goes
        // into the request as msisdn and the auth token for the call.
        CallbackHolder repository = (CallbackHolder) airlinePresenter.callback;
        params.setMsisdn(repository.getUserId());
        // Gson turns the request into a JsonObject, which is sent and also given to
        // AirlineResponseCallback. The call is asynchronous, so this method returns before any
        // result arrives.
        JsonObject requestBody = new Gson().toJsonTree(params).getAsJsonObject();
        ApiClient.createService()
                .searchDomesticFlight(repository.getAuthToken(), requestBody)
                .enqueue(new ApiCallback<>(new AirlineResponseCallback(repository, requestBody)));
    }


    @Override
    public void onWarning(String message) {

    }

    @Override
    public void onBackPressed() {
        Fragment current = getCurrentFragment();
        // On the receipt screen, back closes the whole activity instead of returning to the
        // booking pages beneath it.
        if(current instanceof AirlineFlightReceipt)finish();
        else super.onBackPressed();
    }

    public void onPinEntered(String pin, Bundle bundle) {
        // With a null bundle only the PIN is stored and no ticket is issued.
        this.pin = pin;

        // The five values are read by key from the bundle; a missing key yields null, which is
        // passed on as is.
        if(bundle!=null){
            String msisdn = bundle.getString("msisdn");
            String outboundFlightID = bundle.getString("outboundFlightID");
            String inboundFlightID = bundle.getString("inboundFlightID");
            String outboundAirline = bundle.getString("outboundAirline");
            String inboundAirline = bundle.getString("inboundAirline");

            ((AirlinePresenter) presenter).issueTicket(
                    msisdn,
                    outboundFlightID,
                    inboundFlightID,
                    outboundAirline,
                    inboundAirline);
        }

        System.out.println("Pin received");
    }

    @Override
    public void onValueSelected(String pin) {
        this.pin = pin;
        // Pops the top fragment before issuing the ticket. The details come from pendingBundle
        // rather than an argument, and nothing is issued when it is null.
        popFragmentBackStack();

        if(pendingBundle!=null){
            String msisdn = pendingBundle.getString("msisdn");
            String outboundFlightID = pendingBundle.getString("outboundFlightID");
            String inboundFlightID = pendingBundle.getString("inboundFlightID");
            String outboundAirline = pendingBundle.getString("outboundAirline");
            String inboundAirline = pendingBundle.getString("inboundAirline");

            ((AirlinePresenter) presenter).issueTicket(
                    msisdn,
                    outboundFlightID,
                    inboundFlightID,
                    outboundAirline,
                    inboundAirline);
        }

        System.out.println("Pin received");
    }

    // Maps a sector code to its display name, falling back to the code itself
    public final String resolveLookupName(String code) {
        // Case-insensitive linear scan of the sectors in which the first match wins; for example,
        // code "abc" matches an item coded "ABC" and returns its name. With no lookup data or no
        // match, the code itself is returned unchanged.
        if(lookupData!=null && lookupData.getSectors()!=null){
            for(AirportItem item:lookupData.getSectors()){
                if(item.getCode().equalsIgnoreCase(code)){
                    return item.getName();
                }
            }
        }
        return code;
    }

}
