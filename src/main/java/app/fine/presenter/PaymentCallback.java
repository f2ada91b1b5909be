/*
 * Routes the result of the payment request to FinePaymentPresenter.handlePaymentResult. Each
 * listener method checks the presenter's isDetached flag. When the flag is set, the handler runs
 * at once; when it is clear, a task with the same arguments goes to the presenter's disposables. A
 * network error is wrapped in PaymentErrorTask and an HTTP error in PaymentFailureTask. Both pass
 * null with the message, so the form shows the success screen with that text.
 */
package app.fine.presenter;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.TransactionResponse;

public class PaymentCallback implements ApiCallback.ResponseListener<TransactionResponse> {
    public final PresenterHolder holder;

    public PaymentCallback(PresenterHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(TransactionResponse data) {
        PresenterContract presenter = this.holder.presenter;
        if (((BasePresenter) presenter).isDetached) {
            ((FinePaymentPresenter) presenter).handlePaymentResult(data, "");
        } else {
            ((BasePresenter) presenter).disposables.addTask(new PaymentSuccessTask(this, data));
        }
    }

    @Override
    public void onNetworkError(String message) {
        PresenterContract presenter = this.holder.presenter;
        if (((BasePresenter) presenter).isDetached) {
            ((FinePaymentPresenter) presenter).handlePaymentResult(null, message);
        } else {
            ((BasePresenter) presenter).disposables.addTask(new PaymentErrorTask(this, message));
        }
    }

    @Override
    public void onHttpError(String message) {
        PresenterContract presenter = this.holder.presenter;
        if (((BasePresenter) presenter).isDetached) {
            ((FinePaymentPresenter) presenter).handlePaymentResult(null, message);
        } else {
            ((BasePresenter) presenter).disposables.addTask(new PaymentFailureTask(this, message));
        }
    }
}
