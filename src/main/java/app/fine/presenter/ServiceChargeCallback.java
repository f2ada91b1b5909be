/*
 * Passes the reply of a service-charge request to the presenter in holder. When isDetached is
 * true, it calls handleServiceCharge at once. Otherwise it queues a success or error task on the
 * presenter's disposables. Network errors take the HTTP error path.
 */
package app.fine.presenter;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.TransactionDetails;

public class ServiceChargeCallback implements ApiCallback.ResponseListener<TransactionDetails> {
    public final PresenterHolder holder;

    public ServiceChargeCallback(PresenterHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(TransactionDetails data) {
        // The presenter is read from holder on each reply, so a presenter swapped in later gets
        // the result.
        PresenterContract presenter = this.holder.presenter;
        // The casts need the held presenter to be both a BasePresenter and a FinePaymentPresenter,
        // or a ClassCastException is thrown.
        if (((BasePresenter) presenter).isDetached) {
            ((FinePaymentPresenter) presenter).handleServiceCharge(data, "");
        } else {
            ((BasePresenter) presenter).disposables.addTask(new ServiceChargeSuccessTask(this, data));
        }
    }

    /**
     * Network errors follow the same isDetached check as the other replies.
     */
    @Override
    public void onNetworkError(String message) {
        onHttpError(message);
    }

    @Override
    public void onHttpError(String message) {
        PresenterContract presenter = this.holder.presenter;
        if (((BasePresenter) presenter).isDetached) {
            ((FinePaymentPresenter) presenter).handleServiceCharge(null, message);
        } else {
            ((BasePresenter) presenter).disposables.addTask(new ServiceChargeErrorTask(this, message));
        }
    }
}
