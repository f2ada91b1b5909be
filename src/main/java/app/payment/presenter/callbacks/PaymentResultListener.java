/*
 * Routes the outcome of a request returning TransactionResponse to onPaymentResult, which treats
 * codes 0 and 100 as success and feeds showSelection. Success passes the response; network and
 * HTTP errors pass null and the error text. If isDetached is true, the handler runs at once. If
 * false, a ForwardIModelRunnable, ForwardIAltRunnable or ForwardIRunnable wrapping the same data
 * is added to disposables.
 */
package app.payment.presenter.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.TransactionResponse;

public class PaymentResultListener implements ApiCallback.ResponseListener {

    public final PresenterHolder wrapper;

    public PaymentResultListener(PresenterHolder holder) {
        this.wrapper = holder;
    }

    @Override
    public void onSuccess(Object o) {
        // The body must be a TransactionResponse, or this cast throws.
        final TransactionResponse response = (TransactionResponse) o;
        BankLinkHost host = this.wrapper.presenter;
        BasePresenter presenter = (BasePresenter) host;
        if (presenter.isDetached) {
            ((BankLinkPresenter) host).onPaymentResult(response, "");
        } else {
            presenter.disposables.addTask(new ForwardIModelRunnable(this, response));
        }
    }

    @Override
    public void onNetworkError(String message) {
        BankLinkHost host = this.wrapper.presenter;
        if (((BasePresenter) host).isDetached) {
            ((BankLinkPresenter) host).onPaymentResult(null, message);
        } else {
            ((BasePresenter) host).disposables.addTask(new ForwardIAltRunnable(this, message));
        }
    }

    @Override
    public void onHttpError(String message) {
        BankLinkHost host = this.wrapper.presenter;
        if (((BasePresenter) host).isDetached) {
            ((BankLinkPresenter) host).onPaymentResult(null, message);
        } else {
            ((BasePresenter) host).disposables.addTask(new ForwardIRunnable(this, message));
        }
    }
}
