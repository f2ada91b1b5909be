/*
 * Receives a transaction status reply and feeds it to BrokerPaymentPresenter.sendPaymentMessage,
 * which sends the payment only for code 100 or 0. Every callback calls the presenter directly when
 * the host's isDetached flag is set. Otherwise it posts a StatusSuccessTask, StatusErrorTask or
 * StatusFailTask to the host's disposables.
 */
package app.payment.broker.presenter;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.TransactionResponse;

public class StatusPresenter implements ApiCallback.ResponseListener {

    public final PresenterHolder holder;

    public StatusPresenter(PresenterHolder host) {
        this.holder = host;
    }

    @Override
    public void onSuccess(Object o) {
        // The referenceId of this reply becomes part of the payment message.
        TransactionResponse response = (TransactionResponse) o;
        if (((BasePresenter) holder.host).isDetached) ((BrokerPaymentPresenter) holder.host).sendPaymentMessage(response, "");
        else ((BasePresenter) holder.host).disposables.post(new StatusSuccessTask(this, response));
    }

    @Override
    public void onNetworkError(String message) {
        if (((BasePresenter) holder.host).isDetached) ((BrokerPaymentPresenter) holder.host).sendPaymentMessage(null, message);
        else ((BasePresenter) holder.host).disposables.post(new StatusErrorTask(this, message));
    }

    @Override
    public void onHttpError(String errorMessage) {
        if (((BasePresenter) holder.host).isDetached) ((BrokerPaymentPresenter) holder.host).sendPaymentMessage(null, errorMessage);
        else ((BasePresenter) holder.host).disposables.post(new StatusFailTask(this, errorMessage));
    }
}
