/*
 * Passes the outcome of a transaction status request to BankLinkPresenter.onFetchResult, which
 * feeds showStatus. Success passes the TransactionStatusResponse; network and HTTP errors pass
 * null with the error text. When isDetached is true, onFetchResult runs immediately. When false, a
 * PendingSuccessTask, ConfirmFailureRunnable or PendingFailureTask holding the same data is added
 * to disposables.
 */
package app.payment.presenter.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.TransactionStatusResponse;

/**
 * Routes results to onFetchResult, directly while the view is attached, otherwise as a task on the
 * presenter's disposables.
 */
public class ConfirmResultListener implements ApiCallback.ResponseListener {

    /**
     * The holder's presenter must be both a BasePresenter and a BankLinkPresenter, or the casts
     * throw ClassCastException.
     */
    public final PresenterHolder wrapper;

    public ConfirmResultListener(PresenterHolder holder) {
        this.wrapper = holder;
    }

    @Override
    public void onSuccess(Object o) {
        // The body must be a TransactionStatusResponse, or this cast throws.
        final TransactionStatusResponse response = (TransactionStatusResponse) o;
        BankLinkHost host = this.wrapper.presenter;
        BasePresenter presenter = (BasePresenter) host;
        if (presenter.isDetached) {
            ((BankLinkPresenter) host).onFetchResult(response, "");
        } else {
            presenter.disposables.addTask(new PendingSuccessTask(this, response));
        }
    }

    @Override
    public void onNetworkError(String message) {
        BankLinkHost host = this.wrapper.presenter;
        if (((BasePresenter) host).isDetached) {
            ((BankLinkPresenter) host).onFetchResult(null, message);
        } else {
            ((BasePresenter) host).disposables.addTask(new ConfirmFailureRunnable(this, message));
        }
    }

    @Override
    public void onHttpError(String message) {
        BankLinkHost host = this.wrapper.presenter;
        if (((BasePresenter) host).isDetached) {
            ((BankLinkPresenter) host).onFetchResult(null, message);
        } else {
            ((BasePresenter) host).disposables.addTask(new PendingFailureTask(this, message));
        }
    }
}
