package app.wallet.callback;

import app.base.BasePresenter;
import app.model.response2.BaseResponse;
import app.api.ApiCallback;
import loop.internet.contract.BillPresenterContract;
import loop.internet.presenter.LoopInternetPresenter;

/**
 * Class to handle payment callbacks.
 */
public class ResultEventHandler implements ApiCallback.ResponseListener {

    public final ServiceContext context;

    /**
     * Constructs a ResultEventHandler with the specified context.
     * 
     * @param context The ServiceContext containing the service.
     */
    public ResultEventHandler(ServiceContext context) {
        this.context = context;
    }

    /**
     * Handles a successful response from the API.
     * 
     * This method casts the response to a BaseResponse and notifies
     * the presenter of the response if it's not detached. 
     * If the presenter is detached, it directly updates the contract.
     *
     * @param response The response object from the API call.
     */
    @Override
    public void onSuccess(Object response) {
        // A response of another type throws ClassCastException. A null response passes the cast
        // and is delivered as a null result with an empty message.
        BaseResponse t = (BaseResponse) response;
        final BillPresenterContract s = context.service;
        // The service must also be a BasePresenter and a LoopInternetPresenter; otherwise these
        // casts throw ClassCastException.
        BasePresenter presenter = (BasePresenter) s;

        // When isDetached is true, onPaymentResponse runs synchronously on the callback's thread.
        // Otherwise a ResultTask is posted to disposables and runs later.
        if(presenter.isDetached)
            ((LoopInternetPresenter)s).onPaymentResponse(t, "");
        else {
            ResultTask task = new ResultTask(this, t);
            presenter.disposables.post(task);
        }
    }

    /**
     * Handles network errors during the API call.
     * 
     * This method notifies the presenter of the error message if it's not detached.
     * If the presenter is detached, it directly updates the contract with the error.
     *
     * @param message The error message from the network failure.
     */
    @Override
    public void onNetworkError(String message) {
        final BillPresenterContract s = context.service;
        BasePresenter presenter = (BasePresenter) s;
        // The same detached check decides between calling directly and posting a MessageTask.
        if(presenter.isDetached)
            ((LoopInternetPresenter)s).onPaymentResponse(null, message);
        else {
            MessageTask task = new MessageTask(this, message);
            presenter.disposables.post(task);
        }
    }

    /**
     * Handles HTTP errors during the API call.
     * 
     * This method notifies the presenter of the HTTP error message if it's not detached.
     * If the presenter is detached, it directly updates the contract with the error.
     *
     * @param message The error message from the HTTP failure.
     */
    @Override
    public void onHttpError(String message) {
        final BillPresenterContract s = context.service;
        BasePresenter presenter = (BasePresenter) s;

        // This path sends a null result like the network error path, so only the message
        // distinguishes the two.
        if(presenter.isDetached)
            ((LoopInternetPresenter)s).onPaymentResponse(null, message);
        else {
            WarningTask task = new WarningTask(this, message);
            presenter.disposables.post(task);
        }
    }
}
