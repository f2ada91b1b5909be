/*
 * Receives the outcome of the broker payment list call through ApiCallback.ResponseListener and
 * forwards it to the BrokerPaymentPresenter behind holder.host. Each callback first checks the
 * host's isDetached flag. When the flag is set, onListResult runs at once. Otherwise a
 * ListSuccessTask, ListErrorTask or ListFailTask is handed to the host's disposables through
 * addTask.
 */
package app.payment.broker.presenter;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.payment.broker.response.BrokerPaymentListResponse;

public class ListPresenter implements ApiCallback.ResponseListener {

    public final PresenterHolder holder;

    public ListPresenter(PresenterHolder host) {
        this.holder = host;
    }

    @Override
    public void onSuccess(Object o) {
        // The cast throws ClassCastException if this listener was registered for a call with
        // another response type.
        BrokerPaymentListResponse response = (BrokerPaymentListResponse) o;
        if (((BasePresenter) holder.host).isDetached) {
            ((BrokerPaymentPresenter) holder.host).onListResult(response, "");
        } else {
            ((BasePresenter) holder.host).disposables.addTask(new ListSuccessTask(this, response));
        }
    }

    @Override
    public void onNetworkError(String message) {
        if (((BasePresenter) holder.host).isDetached) {
            ((BrokerPaymentPresenter) holder.host).onListResult(null, message);
        } else {
            ((BasePresenter) holder.host).disposables.addTask(new ListErrorTask(this, message));
        }
    }

    @Override
    public void onHttpError(String errorMessage) {
        if (((BasePresenter) holder.host).isDetached) {
            ((BrokerPaymentPresenter) holder.host).onListResult(null, errorMessage);
        } else {
            ((BasePresenter) holder.host).disposables.addTask(new ListFailTask(this, errorMessage));
        }
    }
}
