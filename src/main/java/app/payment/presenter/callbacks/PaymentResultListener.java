package app.payment.presenter.callbacks;

import app.mobile.core.api.callback.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.TransactionResponse;

/**
 * Routes TransactionResponse results to onPaymentResult, where both response codes 0 and 100 count
 * as success.
 */
public class PaymentResultListener implements ApiCallback.ResponseListener {

    public final PresenterHolder wrapper;

    public PaymentResultListener(PresenterHolder holder) {
        this.wrapper = holder;
    }

    @Override
    public void onSuccess(Object o) {
        // The cast throws if the API hands over any other type.
        final TransactionResponse response = (TransactionResponse) o;
        BankLinkHost host = this.wrapper.presenter;
        BasePresenter presenter = (BasePresenter) host;
        if (presenter.isViewAttached) {
            ((BankLinkPresenter) host).onPaymentResult(response, "");
        } else {
            presenter.pendingTasks.add(new PaymentSuccessTask(this, response));
        }
    }

    /**
     * Errors become a null response, so showSelection receives only the message.
     */
    @Override
    public void onNetworkError(String message) {
        BankLinkHost host = this.wrapper.presenter;
        if (((BasePresenter) host).isViewAttached) {
            ((BankLinkPresenter) host).onPaymentResult(null, message);
        } else {
            ((BasePresenter) host).pendingTasks.add(new PaymentFailureTask(this, message));
        }
    }

    @Override
    public void onHttpError(String message) {
        BankLinkHost host = this.wrapper.presenter;
        if (((BasePresenter) host).isViewAttached) {
            ((BankLinkPresenter) host).onPaymentResult(null, message);
        } else {
            ((BasePresenter) host).pendingTasks.add(new PaymentErrorTask(this, message));
        }
    }
}
