package app.wallet.callback;

import app.base.BasePresenter;
import app.model.response2.TransactionDetails;
import app.api.ApiCallback;
import loop.internet.contract.BillPresenterContract;
import loop.internet.presenter.LoopInternetPresenter;

/**
 * ReportEventHandler implements ApiCallback.ResponseListener 
 * to handle API responses related to reporting data.
 * 
 * This class is responsible for managing the response from 
 * the API and communicating the results to the service 
 * through the context provided.
 */
public class ReportEventHandler implements ApiCallback.ResponseListener {

    public final ServiceContext context;

    /**
     * Constructor for ReportEventHandler.
     *
     * @param context The ServiceContext to communicate with.
     */
    public ReportEventHandler(ServiceContext context) {
        this.context = context;
    }

    /**
     * Called when the API response is successful.
     * 
     * This method processes the TransactionDetails response and 
     * notifies the service through the context. If the presenter 
     * is detached, it directly calls the service method; otherwise, 
     * it utilizes a task to handle the response.
     *
     * @param response The response object from the API.
     */
    @Override
    public void onSuccess(Object response) {
        // A response of another type throws ClassCastException. A null response passes the cast
        // and reaches the presenter as null, like the error paths.
        TransactionDetails t = (TransactionDetails) response;
        final BillPresenterContract s = context.service;
        // The service must be both a BasePresenter and a LoopInternetPresenter, or one of the
        // casts throws ClassCastException.
        BasePresenter presenter = (BasePresenter) s;

        // When isDetached is true, onServiceChargeResponse runs synchronously on the caller's
        // thread. Otherwise the call is deferred to a task posted on disposables.
        if(presenter.isDetached)
            ((LoopInternetPresenter)s).onServiceChargeResponse(t, "");
        else {
            DataResultTask task = new DataResultTask(this, t);
            presenter.disposables.post(task);
        }
    }

    /**
     * Handles network errors that occur during the API call.
     *
     * This method notifies the service of the network error. If 
     * the presenter is detached, it directly calls the service 
     * method; otherwise, it utilizes a task to handle the error.
     *
     * @param message The error message describing the network failure.
     */
    @Override
    public void onNetworkError(String message) {
        final BillPresenterContract s = context.service;
        BasePresenter presenter = (BasePresenter) s;
        // The same detached check decides between calling directly and posting a FailureTask.
        if(presenter.isDetached)
            ((LoopInternetPresenter)s).onServiceChargeResponse(null, message);
        else {
            FailureTask task = new FailureTask(this, message);
            presenter.disposables.post(task);
        }
    }

    /**
     * Handles HTTP errors that occur during the API call.
     *
     * This method notifies the service of the HTTP error. If the 
     * presenter is detached, it directly calls the service method; 
     * otherwise, it utilizes a task to handle the error.
     *
     * @param message The error message describing the HTTP error.
     */
    @Override
    public void onHttpError(String message) {
        final BillPresenterContract s = context.service;
        BasePresenter presenter = (BasePresenter) s;

        // Both error paths send a null result. Only the message text and the task type differ.
        if(presenter.isDetached)
            ((LoopInternetPresenter)s).onServiceChargeResponse(null, message);
        else {
            ErrorCodeTask task = new ErrorCodeTask(this, message);
            presenter.disposables.post(task);
        }
    }
}
