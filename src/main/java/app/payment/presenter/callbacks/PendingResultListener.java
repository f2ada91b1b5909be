/*
 * Routes the outcome of a request returning TransactionResponse to onLinkResult, which shows a
 * message unless the int code is 100. Success passes the response; network and HTTP errors pass
 * null and the error text. If isDetached is true, onLinkResult runs at once. If false, a
 * ForwardKModelRunnable, ForwardKAltRunnable or ForwardKRunnable holding the same data is added to
 * disposables.
 */
package app.payment.presenter.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.TransactionResponse;

public class PendingResultListener implements ApiCallback.ResponseListener {

    public final PresenterHolder wrapper;

    public PendingResultListener(PresenterHolder holder) {
        this.wrapper = holder;
    }

    @Override
    public void onSuccess(Object o) {
        // The body must be a TransactionResponse, or this cast throws.
        final TransactionResponse response = (TransactionResponse) o;
        BankLinkHost host = this.wrapper.presenter;
        BasePresenter presenter = (BasePresenter) host;
        if (presenter.isDetached) {
            ((BankLinkPresenter) host).onLinkResult(response, "");
        } else {
            presenter.disposables.addTask(new ForwardKModelRunnable(this, response));
        }
    }

    @Override
    public void onNetworkError(String message) {
        BankLinkHost host = this.wrapper.presenter;
        if (((BasePresenter) host).isDetached) {
            ((BankLinkPresenter) host).onLinkResult(null, message);
        } else {
            ((BasePresenter) host).disposables.addTask(new ForwardKAltRunnable(this, message));
        }
    }

    @Override
    public void onHttpError(String message) {
        BankLinkHost host = this.wrapper.presenter;
        if (((BasePresenter) host).isDetached) {
            ((BankLinkPresenter) host).onLinkResult(null, message);
        } else {
            ((BasePresenter) host).disposables.addTask(new ForwardKRunnable(this, message));
        }
    }
}
