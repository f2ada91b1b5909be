/*
 * Issues domestic flight tickets and routes the results to a FlightView. issueTicket shows
 * progress, packs its five arguments into a JSON body and enqueues the request under the session
 * key of the CallbackHolder built in the constructor. The AirlinePaymentCallback receives that
 * holder and the same body. The result methods hide progress before passing a response or message
 * on to the view.
 */
package app.presenter.payment;

import android.util.Log;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.base.BasePresenter;
import app.base.view.BaseView;
import app.base.view.FlightView;
import app.contract.service.Priceable;
import app.model.airline.AirlineResponse;
import f.q.a.e.d.airticketcancel.TicketCancellationDetailResponse;
import app.payment.callbacks.AirlinePaymentCallback;
import app.payment.callbacks.CallbackHolder;
import com.google.gson.JsonObject;

public class AirlinePresenter extends BasePresenter implements Priceable, BaseView.Presenter {

    public FlightView view;

    public PriceableListener callback;

    public AirlinePresenter(FlightView view) {
        this.view = view;
        // issueTicket casts this field back to CallbackHolder to get the session key, so it must
        // stay a CallbackHolder.
        this.callback = new CallbackHolder(this);
    }

    @Override
    public void issueTicket(String msisdnTo, String flightId, String returnId, String airLine, String rturnAirline) {

        view.showProgress(true, "Issuing Ticket.  Please wait...");
        JsonObject params = new JsonObject();
        params.addProperty("Msisdn", msisdnTo);
        params.addProperty("FlightId", flightId);
        params.addProperty("ReturnFlightId", returnId);
        params.addProperty("AirLine", airLine);
        params.addProperty("ReturnAirline", rturnAirline);
        CallbackHolder holder = (CallbackHolder) this.callback;
        ApiClient.createService().issueDomesticFlight(holder.getSessionKey(), params).enqueue(new ApiCallback<>(new AirlinePaymentCallback(holder, params)));
    }

    @Override
    public void onTicketIssued(AirlineResponse response, String error) {
        view.showProgress(false, "");
        // Only a non-null response whose code equals 100 counts as issued; a null response or any
        // other code sends the error text to onTicketRequested.
        if (response != null && Integer.valueOf(response.getResponseCode()) == 100) {
            view.onFlightSelected(response);
        } else {
            view.onTicketRequested(error);
        }
    }

    @Override
    public void onTicketIssueError(String message) {
        view.showProgress(false, "");
        view.onTicketRequested(message);
    }

    @Override
    public void onCancellationError(String message) {
        view.showProgress(false, "");
        view.showError(message);
    }

    @Override
    public void onCancellationDetailSuccess(TicketCancellationDetailResponse response) {
        // The cancellation detail is logged and then handed to the view's onSearchFailed as is,
        // without hiding progress.
        Log.d("AirlinePresenter", "onTicketCancellationDetailSuccess: " + response);
        view.onSearchFailed(response);
    }
}
