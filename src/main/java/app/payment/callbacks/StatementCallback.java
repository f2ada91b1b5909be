/*
 * Handles a ticket cancellation detail response for the airline presenter. Success goes to
 * onCancellationDetailSuccess, directly when isDetached is true or through a task posted to the
 * presenter's disposables. Errors skip that check and act on the view at once, hiding progress and
 * showing the message. Network errors also report the request.
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.contract.service.Priceable;
import app.brividex.helpers.ErrorReporter;
import f.q.a.e.d.airticketcancel.TicketCancellationDetailResponse;
import app.presenter.payment.AirlinePresenter;
import com.google.gson.JsonObject;

public class StatementCallback implements ApiCallback.ResponseListener {

    public final CallbackHolder owner;
    /**
     * JSON that was sent, attached only to the network error report.
     */
    public final JsonObject request;

    public StatementCallback(CallbackHolder owner, JsonObject request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void onSuccess(Object result) {
        Priceable service = owner.service;
        if (((BasePresenter) service).isDetached) {
            ((AirlinePresenter) service).onCancellationDetailSuccess((TicketCancellationDetailResponse) result);
        } else {
            ((BasePresenter) service).disposables.post(new AirlineCancellationRunnable(this, (TicketCancellationDetailResponse) result));
        }
    }

    /**
     * No isDetached check here, so the view is touched immediately whatever the presenter's state.
     */
    @Override
    public void onHttpError(String error) {
        AirlinePresenter service = (AirlinePresenter) owner.service;
        service.view.showProgress(false, "");
        (service.view).showError(error);
    }

    @Override
    public void onNetworkError(String error) {
        AirlinePresenter service = (AirlinePresenter) owner.service;
        service.view.showProgress(false, "");
        (service.view).showError(error);
        // Reported after the user has seen the error, under the airline module in the JSON format.
        this.owner.reportError(
                ErrorReporter.PaymentModule.AIRLINE_MODULE,
                ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT,
                request,
                error);
    }
}
