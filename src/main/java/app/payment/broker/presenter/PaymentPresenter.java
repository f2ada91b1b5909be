/*
 * Receives the outcome of the payment request started by sendPaymentMessage and forwards it to
 * BrokerPaymentPresenter.onTransactionStatus. Every callback checks the host's isDetached flag. If
 * the flag is set, the presenter is called directly. If not, a PaymentSuccessTask,
 * PaymentErrorTask or PaymentFailTask carrying the value is posted to the host's disposables.
 */
package app.payment.broker.presenter;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.TransactionResponse;

public class PaymentPresenter implements ApiCallback.ResponseListener {

    public final PresenterHolder holder;

    public PaymentPresenter(PresenterHolder host) {
        this.holder = host;
    }

    @Override
    public void onSuccess(Object o) {
        // The reply is cast to TransactionResponse; onTransactionStatus reads its responseCode
        // and, for code 105, its transactionId.
        TransactionResponse response = (TransactionResponse) o;
        if (((BasePresenter) holder.host).isDetached) ((BrokerPaymentPresenter) holder.host).onTransactionStatus(response, "");
        else {
            ((BasePresenter) holder.host).disposables.post(new PaymentSuccessTask(this, response));
        }
    }

    @Override
    public void onNetworkError(String message) {
        if (((BasePresenter) holder.host).isDetached) {
            ((BrokerPaymentPresenter) holder.host).onTransactionStatus(null, message);
        } else {
            ((BasePresenter) holder.host).disposables.post(new PaymentErrorTask(this, message));
        }
    }

    @Override
    public void onHttpError(String errorMessage) {
        if (((BasePresenter) holder.host).isDetached) {
            ((BrokerPaymentPresenter) holder.host).onTransactionStatus(null, errorMessage);
        } else {
            ((BasePresenter) holder.host).disposables.post(new PaymentFailTask(this, errorMessage));
        }
    }
}
