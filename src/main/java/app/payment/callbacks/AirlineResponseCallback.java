/*
 * Handles the reply to an airline ticket request for the presenter held in owner.service, which is
 * cast both to BasePresenter and to AirlinePresenter. Each callback reads isDetached: when true it
 * calls the presenter directly, and when false it wraps the same data in a task object and passes
 * it to the presenter's disposables.post. A response code of "100" counts as issued, and any other
 * code as an error. Network failures are also reported through owner.reportError, together with
 * the request params kept at construction.
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import app.contract.service.Priceable;
import app.brividex.helpers.ErrorReporter;
import app.model.airline.AirlineResponse;
import app.base.BasePresenter;
import app.presenter.payment.AirlinePresenter;
import com.google.gson.JsonObject;

public class AirlineResponseCallback implements ApiCallback.ResponseListener {
    /**
     * Gives the callbacks both the presenter, through service, and the reportError used on network
     * failure.
     */
    public final CallbackHolder owner;
    public final JsonObject params;

    public AirlineResponseCallback(CallbackHolder callbackHolder, JsonObject requestParams) {
        this.owner = callbackHolder;
        this.params = requestParams;
    }

    @Override
    public void onSuccess(Object obj) {
        AirlineResponse airlineResponse = (AirlineResponse) obj;
        // Only "100", compared ignoring case, takes the issued path. For example "101" or "" goes
        // to the error branch, which passes on the response description.
        if (airlineResponse.getResponseCode().equalsIgnoreCase("100")) {
            Priceable service = this.owner.service;
            BasePresenter presenter = (BasePresenter) service;
            if (presenter.isDetached) {
                ((AirlinePresenter) service).onTicketIssued(airlineResponse, "");
            } else {
                AirlineResultRunnable task = new AirlineResultRunnable(this, airlineResponse);
                presenter.disposables.post(task);
            }
        } else {
            Priceable service = this.owner.service;
            BasePresenter presenter = (BasePresenter) service;
            if (presenter.isDetached) {
                String responseDescription = airlineResponse.getResponseDescription();
                ((AirlinePresenter) service).onTicketIssueError(responseDescription);
            } else {
                SubmitTokenTask task = new SubmitTokenTask(this, airlineResponse);
                presenter.disposables.post(task);
            }
        }
    }

    @Override
    public void onNetworkError(String errorMessage) {
        Priceable service = this.owner.service;
        if (((BasePresenter) service).isDetached) {
            AirlinePresenter airlinePresenter = (AirlinePresenter) service;
            airlinePresenter.view.showProgress(false, "");
            airlinePresenter.view.showError(errorMessage);
        } else {
            AirlineErrorRunnable task = new AirlineErrorRunnable(this, errorMessage);
            ((BasePresenter) service).disposables.post(task);
        }
        // Runs after either branch, so the failure is reported whether it was delivered at once or
        // handed to a task.
        this.owner.reportError(ErrorReporter.PaymentModule.AIRLINE_MODULE, ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, this.params, errorMessage);
    }

    @Override
    public void onHttpError(String errorMessage) {
        Priceable service = this.owner.service;
        // HTTP errors reuse onTicketIssued with a null response and the error text, not
        // onTicketIssueError.
        if (((BasePresenter) service).isDetached) {
            ((AirlinePresenter) service).onTicketIssued(null, errorMessage);
        } else {
            TicketIssueErrorTask task = new TicketIssueErrorTask(this, errorMessage);
            ((BasePresenter) service).disposables.post(task);
        }
    }
}
