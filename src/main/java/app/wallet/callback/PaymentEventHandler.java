/*
 * Delivers the outcome of one API request to the presenter's onUserDetailsResponse. The presenter
 * comes from the shared ServiceContext and is cast to BasePresenter to read isDetached and reach
 * disposables. If isDetached is true, the presenter is called directly. Otherwise a ResponseTask,
 * ErrorMessageTask or StatusErrorTask holding the same arguments is posted, and its run method
 * later makes the same call.
 */
package app.wallet.callback;

import app.base.BasePresenter;
import app.api.ApiCallback;
import app.wallet.response.ApiResponse;
import loop.internet.contract.BillPresenterContract;
import loop.internet.presenter.LoopInternetPresenter;

/**
 * Class to handle user details callbacks.
 */
public class PaymentEventHandler implements ApiCallback.ResponseListener {

    public final ServiceContext context;

    public PaymentEventHandler(ServiceContext context) {
        this.context = context;
    }

    @Override
    public void onSuccess(Object response) {
        // A response that is not an ApiResponse makes this cast throw ClassCastException before
        // anything reaches the presenter.
        ApiResponse t = (ApiResponse) response;
        final BillPresenterContract s = context.service;
        BasePresenter presenter = (BasePresenter) s;

        if(presenter.isDetached)
            ((LoopInternetPresenter)s).onUserDetailsResponse(t, "");
        else {
            ResponseTask task = new ResponseTask(this, t);
            presenter.disposables.post(task);
        }
    }

    @Override
    public void onNetworkError(String message) {
        final BillPresenterContract s = context.service;
        BasePresenter presenter = (BasePresenter) s;
        if(presenter.isDetached)
            ((LoopInternetPresenter)s).onUserDetailsResponse(null, message);
        else {
            ErrorMessageTask task = new ErrorMessageTask(this, message);
            presenter.disposables.post(task);
        }
    }

    @Override
    public void onHttpError(String message) {
        final BillPresenterContract s = context.service;
        BasePresenter presenter = (BasePresenter) s;

        // HTTP and network errors reach the presenter in the same form, a null response plus the
        // message. Only the class of the posted task differs.
        if(presenter.isDetached)
            ((LoopInternetPresenter)s).onUserDetailsResponse(null, message);
        else {
            StatusErrorTask task = new StatusErrorTask(this, message);
            presenter.disposables.post(task);
        }
    }
}
