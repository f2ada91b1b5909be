/*
 * Routes the results of two airline requests, the flight option search and the ticket
 * cancellation, back to the AirlinePresenter held in a CallbackHolder. Every handler casts the
 * holder's service to BasePresenter and checks isDetached. When it is true, the presenter's view
 * is updated at once. Otherwise a task carrying this callback and the payload is queued on the
 * presenter's disposables. Network errors also send the request body to reportError, while HTTP
 * errors are not reported. The nested Cancellation follows the same pattern but queues with
 * addTask, where the outer class uses post.
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.contract.service.Priceable;
import app.brividex.helpers.ErrorReporter;
import app.model.airline.FlightOptions;
import app.presenter.payment.AirlinePresenter;
import com.velvivan.brividex.Views.Fragments.Airline.AirlineTicketCancellation;
import app.model.response2.TransactionResponse;
import com.google.gson.JsonObject;

/**
 * Implementation of the callback interface {@code ResponseListener} for handling the
 * flight options response
 */
public class AirlineCallback implements ApiCallback.ResponseListener {

    /**
     * The holder's service must be both a BasePresenter and an AirlinePresenter, because every
     * handler casts it to both types.
     */
    public final CallbackHolder outer;
    /**
     * Despite its name, this holds the request body, which is kept only to be passed to
     * reportError on a network error.
     */
    public final com.google.gson.JsonObject listener;

    /**
     * Constructs callback with the original presenter object
     *
     * @param presenter holder of the airline presenter
     * @param params request body reported on network failure
     */
    public AirlineCallback(CallbackHolder presenter, com.google.gson.JsonObject params) {
        outer = presenter;
        listener = params;
    }

    @Override
    public void onSuccess(Object response) {
        FlightOptions result = (FlightOptions) response;
        Priceable holder = outer.service;
        BasePresenter basePresenter = (BasePresenter) holder;
        // When true, progress is hidden and the results are handed to the view here; when false,
        // the result travels in a ConnectionCloseTask posted to disposables.
        if (basePresenter.isDetached) {
            AirlinePresenter airlinePresenter = (AirlinePresenter) holder;
            airlinePresenter.view.showProgress(false, "");
            airlinePresenter.view.onSearchResultsLoaded(result);
        } else {
            ConnectionCloseTask task = new ConnectionCloseTask(this, result);
            basePresenter.disposables.post(task);
        }
    }


    @Override
    public void onNetworkError(String error) {
        Priceable holder = outer.service;
        BasePresenter basePresenter = (BasePresenter) holder;
        if (basePresenter.isDetached) {
            AirlinePresenter airlinePresenter = (AirlinePresenter) holder;
            airlinePresenter.view.showProgress(false, "");
        } else {
            LoadingHideTask task = new LoadingHideTask(this, error);
            basePresenter.disposables.post(task);
        }
        // This runs after either branch, so every network error is reported with the request body,
        // whether the update was applied directly or queued.
        outer.reportError(ErrorReporter.PaymentModule.AIRLINE_MODULE, ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, listener, error);
    }

    @Override
    public void onHttpError(String error) {
        Priceable holder = outer.service;
        BasePresenter basePresenter = (BasePresenter) holder;
        if (basePresenter.isDetached) {
            AirlinePresenter airlinePresenter = (AirlinePresenter) holder;
            airlinePresenter.view.showProgress(false, "");
        } else {
            // Unlike the network path, an HTTP error reaches no reportError call.
            LoginErrorTask task = new LoginErrorTask(this, error);
            basePresenter.disposables.post(task);
        }
    }

    public static class Cancellation implements ApiCallback.ResponseListener{
        public final CallbackHolder owner;
        public final JsonObject params;

        public Cancellation(CallbackHolder owner, JsonObject params){
            this.owner = owner;
            this.params = params;
        }

        @Override
        public void onSuccess(Object object) {
            final TransactionResponse response = (TransactionResponse) object;

            // Only a non-null response whose code is 100 takes the success path; a null response
            // or any other code falls to the error branch below.
            if (response != null && response.getResponseCode() == 100) {
                Priceable service = owner.service;
                BasePresenter presenter = (BasePresenter) service;
                if (presenter.isDetached) {
                    String message = response.getResponseDescription();
                    // The view must also be an AirlineTicketCancellation, or the cast after
                    // showProgress throws ClassCastException.
                    AirlinePresenter airline = (AirlinePresenter) service;
                    airline.view.showProgress(false, "");
                    ((AirlineTicketCancellation) airline.view).onTicketCancelled(message);

                }else {
                    SessionPayloadTask task = new SessionPayloadTask(this, response);
                    // This queues with addTask rather than post as in the outer class, and the
                    // task receives the whole response, not just its description.
                    presenter.disposables.addTask(task);
                }
            }else {
                Priceable service = owner.service;
                BasePresenter presenter = (BasePresenter) service;
                if (presenter.isDetached){
                    // This guards the null response that can reach this branch, in which case
                    // onCancellationError receives null as the message; this detached path does
                    // not call showProgress itself.
                    String message = response != null ? response.getResponseDescription() : null;
                    ((AirlinePresenter) service).onCancellationError(message);

                }else {
                    // The response handed to the task may be null here.
                    SessionRunnable task = new SessionRunnable(this, response);
                    presenter.disposables.addTask(task);
                }
            }
        }

        @Override
        public void onNetworkError(String error) {
            Priceable service = owner.service;
            if (((BasePresenter) service).isDetached){
                AirlinePresenter airline = (AirlinePresenter) service;
                airline.view.showProgress(false, "");
                airline.view.showError(error);

            }else {
                // Network and HTTP errors both queue a CloseSessionTask that carries only the
                // error string.
                CloseSessionTask task = new CloseSessionTask(this, error);
                ((BasePresenter) service).disposables.addTask(task);
            }

            // As in the outer class, only the network error is reported, together with the params
            // body.
            owner.reportError(ErrorReporter.PaymentModule.AIRLINE_MODULE, ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, params, error);
        }

        @Override
        public void onHttpError(String error) {
            Priceable service = owner.service;
            if (((BasePresenter) service).isDetached){
                AirlinePresenter airline = (AirlinePresenter) service;
                airline.view.showProgress(false, "");
                airline.view.showError(error);

            }else {
                CloseSessionTask task = new CloseSessionTask(this, error);
                ((BasePresenter) service).disposables.addTask(task);
            }
        }
    }
}
