/*
 * Handles the reply to an airline ticket request through the AirlinePresenter held in
 * owner.service. Every path first hides progress on the presenter's view. Success hands the
 * ResponseBody to onTicketIssued, and both error kinds show the message. Results go straight to
 * the view, with no detached check and no task queue.
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import app.brividex.helpers.ErrorReporter;
import app.presenter.payment.AirlinePresenter;
import com.google.gson.JsonObject;
import okhttp3.ResponseBody;

public class AirlineBookingCallback implements ApiCallback.ResponseListener {
    public final CallbackHolder owner;
    public final JsonObject request;

    public AirlineBookingCallback(CallbackHolder owner, JsonObject request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void onSuccess(Object response) {
        ResponseBody responseBody = (ResponseBody) response;
        AirlinePresenter airlinePresenter = (AirlinePresenter) this.owner.service;
        airlinePresenter.view.showProgress(false, "");
        airlinePresenter.view.onTicketIssued(responseBody);
    }

    @Override
    public void onNetworkError(String errorMessage) {
        AirlinePresenter airlinePresenter = (AirlinePresenter) this.owner.service;
        airlinePresenter.view.showProgress(false, "");
        airlinePresenter.view.showError(errorMessage);
        // Only network errors are reported, with the request JSON this callback was built with
        // attached to the report.
        this.owner.reportError(ErrorReporter.PaymentModule.AIRLINE_MODULE, ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, this.request, errorMessage);
    }

    /**
     * HTTP errors hide progress and show the message, but are not reported.
     */
    @Override
    public void onHttpError(String errorMessage) {
        AirlinePresenter airlinePresenter = (AirlinePresenter) this.owner.service;
        airlinePresenter.view.showProgress(false, "");
        airlinePresenter.view.showError(errorMessage);
    }
}
