/*
 * Receives the outcome of the service charge call as an ApiCallback.ResponseListener and forwards
 * it to BrokerPaymentPresenter.onServiceChargeResult on holder.host. When the host's isDetached
 * flag is set, the result is delivered at once. Otherwise a task is given to disposables.post,
 * unlike ListPresenter, which uses addTask.
 */
package app.payment.broker.presenter;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.TransactionDetails;

public class ServiceChargePresenter implements ApiCallback.ResponseListener {

    public final PresenterHolder holder;

    public ServiceChargePresenter(PresenterHolder host) {
        this.holder = host;
    }

    @Override
    public void onSuccess(Object o) {
        TransactionDetails response = (TransactionDetails) o;
        if (((BasePresenter) holder.host).isDetached) {
            ((BrokerPaymentPresenter) holder.host).onServiceChargeResult(response, "");
        } else {
            ((BasePresenter) holder.host).disposables.post(new ServiceChargeSuccessTask(this, response));
        }
    }

    @Override
    public void onNetworkError(String message) {
        // Network errors take the HTTP error path, so both kinds of failure share
        // ServiceChargeErrorTask.
        onHttpError(message);
    }

    @Override
    public void onHttpError(String errorMessage) {
        if (((BasePresenter) holder.host).isDetached) ((BrokerPaymentPresenter) holder.host).onServiceChargeResult(null, errorMessage);
        else ((BasePresenter) holder.host).disposables.post(new ServiceChargeErrorTask(this, errorMessage));
    }
}
