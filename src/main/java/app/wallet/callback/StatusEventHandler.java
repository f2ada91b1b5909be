/*
 * Delivers the outcome of one API request to the presenter's onVerificationResponse. The presenter
 * is read from the shared ServiceContext and must be both a BasePresenter and a
 * LoopInternetPresenter. With isDetached true the result is passed on at once. Otherwise a
 * ValueTask, TimeoutTask or CancelTask wrapping the same arguments is posted through
 * presenter.disposables and makes the call when run.
 */
package app.wallet.callback;

import app.base.BasePresenter;
import app.model.response2.TransactionResponse;
import app.api.ApiCallback;
import loop.internet.contract.BillPresenterContract;
import loop.internet.presenter.LoopInternetPresenter;

/**
 * Class to handle status callbacks.
 */
public class StatusEventHandler implements ApiCallback.ResponseListener {

    public final ServiceContext context;

    public StatusEventHandler(ServiceContext context) {
        this.context = context;
    }

    @Override
    public void onSuccess(Object response) {
        // A response of any type other than TransactionResponse throws ClassCastException here. On
        // success the presenter gets this value with an empty message, and on either error path it
        // gets null with the message.
        TransactionResponse p = (TransactionResponse) response;
        final BillPresenterContract s = context.service;
        BasePresenter presenter = (BasePresenter) s;

        if(presenter.isDetached)
            ((LoopInternetPresenter)s).onVerificationResponse(p, "");
        else {
            ValueTask task = new ValueTask(this, p);
            presenter.disposables.post(task);
        }
    }

    @Override
    public void onNetworkError(String message) {
        final BillPresenterContract s = context.service;
        BasePresenter presenter = (BasePresenter) s;
        if(presenter.isDetached)
            ((LoopInternetPresenter)s).onVerificationResponse(null, message);
        else {
            TimeoutTask task = new TimeoutTask(this, message);
            presenter.disposables.post(task);
        }
    }

    @Override
    public void onHttpError(String message) {
        final BillPresenterContract s = context.service;
        BasePresenter presenter = (BasePresenter) s;
        if(presenter.isDetached)
            ((LoopInternetPresenter)s).onVerificationResponse(null, message);
        else {
            CancelTask task = new CancelTask(this, message);
            presenter.disposables.post(task);
        }
    }
}
