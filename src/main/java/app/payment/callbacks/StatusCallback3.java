package app.payment.callbacks;

import okhttp3.ResponseBody;
import app.api.ApiCallback;
import app.brividex.helpers.ErrorReporter;
import app.presenter.payment.AirlinePresenter;

/**
 * Implementation of the callback interface {@code ResponseListener} for handling the
 * flight booking response
 */
public class StatusCallback3 implements ApiCallback.ResponseListener {

    public final CallbackHolder outer;
    /**
     * Passed unchanged to reportError, on network failure only.
     */
    public final com.google.gson.JsonObject listener;

    /**
     * Constructs callback with the original presenter object
     *
     * @param presenter holder of the airline presenter
     * @param params request body reported on network failure
     */
    public StatusCallback3(CallbackHolder presenter, com.google.gson.JsonObject params) {
        outer = presenter;
        listener = params;
    }

    @Override
    public void onSuccess(Object response) {
        ResponseBody body = (ResponseBody) response;
        // There is no isDetached check here, so every outcome updates the view directly on the
        // calling thread.
        AirlinePresenter presenter = (AirlinePresenter) outer.service;
        presenter.view.showProgress(false, "");
        presenter.view.onResponseReceived(body);
    }

    @Override
    public void onNetworkError(String error) {
        // Progress is hidden before the error is shown; only network failures are also reported,
        // after the view is updated.
        AirlinePresenter presenter = (AirlinePresenter) outer.service;
        presenter.view.showProgress(false, "");
        presenter.view.showError(error);
        outer.reportError(ErrorReporter.PaymentModule.AIRLINE_MODULE, ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, listener, error);
    }

    @Override
    public void onHttpError(String error) {
        AirlinePresenter presenter = (AirlinePresenter) outer.service;
        presenter.view.showProgress(false, "");
        presenter.view.showError(error);
    }
}
