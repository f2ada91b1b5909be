/*
 * Passes the outcome of a transaction status request to onStatusResult, which feeds showRecipient.
 * Success passes the TransactionStatusResponse; network and HTTP errors pass null with the error
 * text. If isDetached is true, the handler runs at once. If false, a StatusSuccessTask,
 * ForwardFRunnable or StatusErrorTask holding the same data is added to disposables.
 */
package app.payment.presenter.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.TransactionStatusResponse;

public class StatusResultListener implements ApiCallback.ResponseListener {

    public final PresenterHolder wrapper;

    public StatusResultListener(PresenterHolder presenterHolder) {
        this.wrapper = presenterHolder;
    }

    @Override
    public void onSuccess(Object o) {
        // The body must be a TransactionStatusResponse, or this cast throws.
        final TransactionStatusResponse response = (TransactionStatusResponse) o;
        BankLinkHost host = this.wrapper.presenter;
        BasePresenter presenter = (BasePresenter) host;
        if (presenter.isDetached) {
            ((BankLinkPresenter) host).onStatusResult(response, "");
        } else {
            presenter.disposables.addTask(new StatusSuccessTask(this, response));
        }
    }

    @Override
    public void onNetworkError(String message) {
        BankLinkHost host = this.wrapper.presenter;
        if (((BasePresenter) host).isDetached) {
            ((BankLinkPresenter) host).onStatusResult(null, message);
        } else {
            ((BasePresenter) host).disposables.addTask(new ForwardFRunnable(this, message));
        }
    }

    @Override
    public void onHttpError(String message) {
        BankLinkHost host = this.wrapper.presenter;
        if (((BasePresenter) host).isDetached) {
            ((BankLinkPresenter) host).onStatusResult(null, message);
        } else {
            ((BasePresenter) host).disposables.addTask(new StatusErrorTask(this, message));
        }
    }
}
