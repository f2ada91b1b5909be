package app.payment.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.contract.service.Priceable;
import app.brividex.helpers.ErrorReporter;
import app.model.airline.FlightOptions;
import app.presenter.payment.AirlinePresenter;

/**
 * Implementation of the callback interface {@code ResponseListener} for handling the
 * flight options response
 */
public class AirlineCallback implements ApiCallback.ResponseListener {

    public final CallbackHolder outer;
    /**
     * Handed unchanged to reportError when a network error occurs, and never read anywhere else.
     */
    public final f.j.c.m_2 listener;

    /**
     * Constructs callback with the original presenter object
     *
     * @param presenter holder of the airline presenter
     * @param params request body reported on network failure
     */
    public AirlineCallback(CallbackHolder presenter, f.j.c.m_2 params) {
        outer = presenter;
        listener = params;
    }

    @Override
    public void onSuccess(Object response) {
        // Throws ClassCastException if the response is not FlightOptions.
        FlightOptions result = (FlightOptions) response;
        Priceable holder = outer.service;
        BasePresenter basePresenter = (BasePresenter) holder;
        // A detached presenter gets the outcome applied to its view at once; otherwise the result
        // is wrapped in a task and handed to disposables.
        if (basePresenter.isDetached) {
            AirlinePresenter airlinePresenter = (AirlinePresenter) holder;
            airlinePresenter.view.showProgress(false, "");
            airlinePresenter.view.showFlightOptions(result);
        } else {
            ConnectionCloseTask task = new ConnectionCloseTask(this, result);
            basePresenter.disposables.post(task);
        }
    }


    @Override
    public void onNetworkError(String error) {
        Priceable holder = outer.service;
        BasePresenter basePresenter = (BasePresenter) holder;
        // When detached, only the progress indicator is hidden and the error text is not shown.
        if (basePresenter.isDetached) {
            AirlinePresenter airlinePresenter = (AirlinePresenter) holder;
            airlinePresenter.view.showProgress(false, "");
        } else {
            AirlineErrorTask task = new AirlineErrorTask(this, error);
            basePresenter.disposables.post(task);
        }
        // Runs after either branch, so every network failure is reported with the request
        // parameters; HTTP errors are not reported.
        outer.reportError(ErrorReporter.Module.AIRLINE_MODULE, ErrorReporter.Format.DEBUGGER_JSON_FORMAT, listener, error);
    }

    @Override
    public void onHttpError(String error) {
        Priceable holder = outer.service;
        BasePresenter basePresenter = (BasePresenter) holder;
        if (basePresenter.isDetached) {
            AirlinePresenter airlinePresenter = (AirlinePresenter) holder;
            airlinePresenter.view.showProgress(false, "");
        } else {
            LoginErrorTask task = new LoginErrorTask(this, error);
            basePresenter.disposables.post(task);
        }
    }
}
