/*
 * Shows the tickets of one booking that can be cancelled and sends a cancellation request for the
 * ones the user picks. onViewCreated reads the booking's TransactionId from the host bundle and
 * posts Msisdn and TransactionId to the ticket-detail endpoint. onSearchFailed hands the returned
 * ticket list to showTickets, whose adapter callback keeps the current selection in ticketList.
 * The proceed button packs the transaction id, the reason text and the selection into a bundle for
 * openCompletionScreen. onTransactionReady later takes back that bundle plus a PIN and sends the
 * cancel request; onTicketCancelled shows its message and finishes the activity.
 */
package com.velvivan.brividex.Views.Fragments.Airline;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Adapter.Airline.FlightBookingHistoryFragment;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexEditText;
import app.core.SessionData;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.payment.callbacks.CallbackHolder;
import app.payment.callbacks.AirlineCallback;
import app.payment.callbacks.StatementCallback;
import app.model.airline.AirlineResponse;
import app.model.airline.FlightOptions;
import f.q.a.e.d.airticketcancel.AirTicketCancelDetailItem;
import f.q.a.e.d.airticketcancel.TicketCancellationDetailResponse;
import app.presenter.payment.AirlinePresenter;
import app.base.view.FlightView;
import airline.booking.ui.TicketCancellationAdapter;
import app.ui.base.TransactionBaseFragment;
import app.util.AppUtils;

import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.List;

public class AirlineTicketCancellation extends TransactionBaseFragment implements View.OnClickListener, FlightView {

    @BindView(R.id.et_cancel_reason)
    public BriviDexEditText etCancelReason;
    @BindView(R.id.rv_cancellation)
    public RecyclerView recyclerViewCancellation;
    @BindView(R.id.proceedBtn)
    public Button proceedBtn;

    /**
     * Created in onViewCreated; onResume, onDetach and onDestroyView all dereference it, so they
     * rely on the view having been created first.
     */
    public AirlinePresenter presenter;
    /**
     * Stays null when the host gives no bundle; it is still sent, and Gson's addProperty stores a
     * null string as JSON null.
     */
    public String transactionId;
    /**
     * Replaced as a whole by the adapter callback on each selection change; it stays null until
     * the first selection, which onClick treats the same as an empty list.
     */
    public ArrayList<String> ticketList;

    @Override
    public void showProgress(boolean show, String message) {
        setProgressVisible(show, message);
    }

    @Override
    public void showError(String message) {
        // Hides any running progress before the toast, so a failed call does not leave the loading
        // indicator showing.
        setProgressVisible(false, "");
        AppUtils.showToast(getContext(), message);
    }

    @Override
    public void showMessage(String message) {
        AppUtils.showToast(getContext(), message);
    }

    public void onTicketCancelled(String message) {
        AppUtils.showToast(getContext(), message);
        getActivity().finish();
    }

    @Override
    public void onSearchFailed(TicketCancellationDetailResponse response) {
        // Ends the "Please wait..." progress that onViewCreated started for the ticket-detail
        // request.
        setProgressVisible(false, "");
        showTickets(response.getAirTicketCancelDetail());
    }

    @Override
    public void onTransactionReady() {
        // Both values come from the base class; the bundle must carry the keys that onClick
        // writes, and the second value is sent below as "PIN".
        Bundle bundle = consumePendingArguments();
        String pin = consumePendingTitle();
        String cancelTransactionId = bundle.getString("TransactionId");
        String remarks = bundle.getString("Remarks");
        ArrayList<String> selectedTickets = bundle.getStringArrayList("TicketList");
        Log.d(getClass().getSimpleName(), "onPinReceivedSuccessfully: " + cancelTransactionId + remarks);
        // A null or empty selection only shows a toast and sends nothing.
        if (selectedTickets != null && selectedTickets.size() != 0) {
            // send the cancellation request for the selected tickets
            presenter.view.showProgress(true, "Please wait...");
            // Same casts as in onViewCreated: the presenter's callback object supplies the session
            // msisdn and token and is also handed to the response handler.
            CallbackHolder model = (CallbackHolder) presenter.callback;
            String msisdn = ((SessionData) model).getMsisdn();
            String token = ((SessionData) presenter.callback).getToken();
            CallbackHolder repository = model;
            JsonObject request = new JsonObject();
            JsonArray tickets = new JsonArray();
            // Copies the ids into a JSON array in selection order, e.g. ["T1","T2"] for two picked
            // tickets.
            for (String ticket : selectedTickets) {
                tickets.add(ticket);
            }
            request.addProperty("Msisdn", msisdn);
            request.addProperty("TransactionId", cancelTransactionId);
            request.addProperty("Remarks", remarks);
            request.addProperty("PIN", pin);
            request.add("TicketList", tickets);
            // The response goes to AirlineCallback.Cancellation, which gets both the callback
            // holder and the request that was sent.
            ApiClient.createService().sendAirTicketCancelRequest(token, request)
                    .enqueue(new ApiCallback<>(new AirlineCallback.Cancellation(repository, request)));
        } else {
            AppUtils.showToast(getContext(), "Please Select Ticket To Cancel");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_request_for_change, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Must run before proceedBtn and the other bound views are used.
        ButterKnife.bind(this, view);
        proceedBtn.setOnClickListener(this);
        Bundle bundle = getHostBundle();
        if (bundle != null) {
            transactionId = bundle.getString("TransactionId");
        }

        Log.d(getClass().getSimpleName(), "init: ====" + transactionId);
        // The presenter takes this fragment as its view; the progress and request steps below go
        // through it.
        presenter = new AirlinePresenter(this);
        FlightBookingHistoryFragment flightBookingHistoryFragment = new FlightBookingHistoryFragment();

        // load the tickets of this booking that can be cancelled
        presenter.view.showProgress(true, "Please wait...");
        // The model is used both as SessionData and as CallbackHolder. It must implement both,
        // or these casts throw ClassCastException.
        CallbackHolder model = (CallbackHolder) presenter.callback;
        String msisdn = ((SessionData) model).getMsisdn();
        String token = ((SessionData) presenter.callback).getToken();
        CallbackHolder repository = model;
        JsonObject request = new JsonObject();
        request.addProperty("Msisdn", msisdn);
        request.addProperty("TransactionId", transactionId);
        // Request body is {"Msisdn": ..., "TransactionId": ...}; StatementCallback gets the holder
        // and this request to handle the reply.
        ApiClient.createService().getAirTicketDetailForCancellation(token, request)
                .enqueue(new ApiCallback<>(new StatementCallback(repository, request)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the presenter's detached flag on every resume, undoing what presenter.detach()
        // sets when the fragment detaches.
        presenter.isDetached = false;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        presenter.detach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs whatever work the presenter still has pending once the view is destroyed.
        presenter.disposables.runPendingTasks();
    }

    @Override
    public void onTicketRequested(String error) {

    }

    @Override
    public void onTicketIssued(ResponseBody responseBody) {

    }

    @Override
    public void onPassengerDetailsSaved(ResponseBody errorBody) {

    }

    @Override
    public void onSearchResultsLoaded(FlightOptions flightOptions) {

    }

    @Override
    public void onFlightSelected(AirlineResponse airlineResponse) {

    }

    @Override
    public void onResponseReceived(ResponseBody reponse) {

    }

    @Override
    public void onInfo(String token) {

    }

    @Override
    public void onAlert(String data) {

    }

    @Override
    public void onNotice(String body) {

    }

    @Override
    public void onStatusChanged(String message) {

    }

    @Override
    public void onWarning(String message) {

    }

    /**
     * A null list leaves the RecyclerView unchanged. Each call builds a new adapter, and its
     * listener is set after setAdapter, so selections go to ticketList only from then on.
     */
    public void showTickets(List<AirTicketCancelDetailItem> cancelDetailItem) {
        if (cancelDetailItem != null) {
            TicketCancellationAdapter ticketCancellationAdapter
                    = new TicketCancellationAdapter(cancelDetailItem, getContext());
            recyclerViewCancellation.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            recyclerViewCancellation.setAdapter(ticketCancellationAdapter);
            ticketCancellationAdapter.listener = new TicketCancellationAdapter.CancellationSelectionCallback() {
                @Override
                public void sendSelectedItems(ArrayList<String> ticketIds) {
                    ticketList = ticketIds;
                }
            };
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.proceedBtn:
                // A null list and an empty list get the same toast, so the completion screen opens
                // only with at least one ticket chosen.
                if (ticketList != null) {
                    if (ticketList.size() != 0) {
                        // These keys are the ones onTransactionReady reads back, so
                        // renaming one here breaks the request there.
                        Bundle bundle = new Bundle();
                        bundle.putString("TransactionId", transactionId);
                        // The reason is sent as typed; an empty field gives an empty Remarks
                        // string.
                        bundle.putString("Remarks", etCancelReason.getText().toString());
                        bundle.putStringArrayList("TicketList", ticketList);
                        listener.openCompletionScreen(bundle);
                    } else {
                        AppUtils.showToast(getContext(), "Please Select Ticket To Cancel");
                    }
                } else {
                    AppUtils.showToast(getContext(), "Please Select Ticket To Cancel");
                }
                break;
            default:
                break;


        }

    }
}
