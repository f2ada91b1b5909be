/*
 * Routes the three outcomes of a transaction request to the holder's service. It calls the service
 * at once when the presenter is detached and otherwise queues a task on its disposables. Success
 * and HTTP failure go to handleTransaction, while a network failure goes to showOfflinePayment.
 */
package app.dish.callbacks;

import app.base.BasePresenter;
import app.model.api.wallet.WalletBalance;
import app.model.response2.TransactionResponse;
import app.garlaVel.callback.GarlaVelBillFetchPresenter;
import app.api.ApiCallback;

/**
 * Transaction callback for a service that must be both BasePresenter and GarlaVelBillFetchPresenter. Each
 * outcome is delivered at once when detached and queued otherwise.
 */
public class ReceiptPaymentListener implements ApiCallback.ResponseListener {

    public final PaymentBaseHolder holder;
    /**
     * Fixed text given at construction and shown on a network failure; the failure's own text is
     * ignored.
     */
    public final String message;

    public ReceiptPaymentListener(PaymentBaseHolder holder, String message) {
        this.holder = holder;
        this.message = message;
    }

    @Override
    public void onSuccess(Object data) {
        // Throws ClassCastException if data is some other type; null passes through as a null
        // response.
        TransactionResponse payment = (TransactionResponse) data;
        final WalletBalance service = this.holder.service;
        BasePresenter presenter = (BasePresenter) service;
        if (presenter.isDetached) {
            ((GarlaVelBillFetchPresenter) service).handleTransaction(payment, "");
        } else {
            presenter.disposables.addTask(new GarlaVelTransactionTask(this, payment));
        }
    }

    @Override
    public void onNetworkError(String exception) {
        final WalletBalance service = this.holder.service;
        if (((BasePresenter) service).isDetached) {
            ((GarlaVelBillFetchPresenter) service).showOfflinePayment(message);
        } else {
            ((BasePresenter) service).disposables.addTask(new DishTransactionStringTask(this, message));
        }
    }

    @Override
    public void onHttpError(String error) {
        final WalletBalance service = this.holder.service;
        // An HTTP failure passes a null response with the error text, in contrast to success,
        // which passes a response with an empty message.
        if (((BasePresenter) service).isDetached) {
            ((GarlaVelBillFetchPresenter) service).handleTransaction(null, error);
        } else {
            ((BasePresenter) service).disposables.addTask(new DishJsonStringTask(this, error));
        }
    }

}
