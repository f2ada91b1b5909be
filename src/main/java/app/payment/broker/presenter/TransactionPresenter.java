/*
 * Receives the delayed transaction lookup scheduled by onTransactionStatus and forwards it to
 * BrokerPaymentPresenter.onBalanceResult as a CommissionResponse. Each callback calls the
 * presenter directly when the host's isDetached flag is set. Otherwise it posts a task:
 * TransactionSuccessTask on success, TransactionFailTask on a network error and
 * TransactionErrorTask on an HTTP error.
 */
package app.payment.broker.presenter;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.CommissionResponse;

public class TransactionPresenter implements ApiCallback.ResponseListener {

    public final PresenterHolder holder;

    public TransactionPresenter(PresenterHolder host) {
        this.holder = host;
    }

    @Override
    public void onSuccess(Object o) {
        // onBalanceResult reads responseCode and statusCode from this reply.
        CommissionResponse response = (CommissionResponse) o;
        if (((BasePresenter) holder.host).isDetached) ((BrokerPaymentPresenter) holder.host).onBalanceResult(response, "");
        else ((BasePresenter) holder.host).disposables.post(new TransactionSuccessTask(this, response));
    }

    @Override
    public void onNetworkError(String message) {
        if (((BasePresenter) holder.host).isDetached) ((BrokerPaymentPresenter) holder.host).onBalanceResult(null, message);
        else ((BasePresenter) holder.host).disposables.post(new TransactionFailTask(this, message));
    }

    @Override
    public void onHttpError(String errorMessage) {
        if (((BasePresenter) holder.host).isDetached) {
            ((BrokerPaymentPresenter) holder.host).onBalanceResult(null, errorMessage);
        } else {
            ((BasePresenter) holder.host).disposables.post(new TransactionErrorTask(this, errorMessage));
        }

    }
}
