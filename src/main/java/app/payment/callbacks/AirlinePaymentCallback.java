/*
 * Handles the responses to an airline passenger-details request. Success passes the raw
 * ResponseBody to the presenter's view. Each error turns off the progress indicator and shows the
 * message on that view. No isDetached check is made, so the view is always acted on at once.
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import app.brividex.helpers.ErrorReporter;
import app.presenter.payment.AirlinePresenter;
import com.google.gson.JsonObject;
import okhttp3.ResponseBody;

public class AirlinePaymentCallback implements ApiCallback.ResponseListener {

    public final CallbackHolder owner;
    /**
     * Request body kept only so onNetworkError can attach it to the error report.
     */
    public final JsonObject request;

    public AirlinePaymentCallback(CallbackHolder owner, JsonObject request) {
        this.owner = owner;
        this.request = request;
    }

    /**
     * The result is cast to ResponseBody, so any other type throws ClassCastException before the
     * view is reached.
     */
    @Override
    public void onSuccess(Object result) {
        ((AirlinePresenter) owner.service).view.onPassengerDetailsSaved((ResponseBody) result);
    }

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
        // Only network errors are reported, and only after the user has been shown the error; HTTP
        // errors are just displayed.
        this.owner.reportError(
                ErrorReporter.PaymentModule.AIRLINE_MODULE,
                ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT,
                request,
                error);
    }
}
