/*
 * Routes the three outcomes of a commission request to the holder's service. When the presenter's
 * isDetached flag is set, it calls handleConfirmation at once; otherwise it adds a task to the
 * presenter's disposables, which makes the call later.
 */
package app.dish.callbacks;

import app.base.BasePresenter;
import app.model.api.wallet.WalletBalance;
import app.model.response2.CommissionResponse;
import app.garlaVel.callback.GarlaVelBillFetchPresenter;
import app.api.ApiCallback;

/**
 * Commission callback for GarlaVelBillFetchPresenter, with no error reporting. Every outcome goes to
 * handleConfirmation: either a response with an empty message, or null with the error text.
 */
public class BillRequestListener implements ApiCallback.ResponseListener {

    /**
     * Its service must be both a BasePresenter and a GarlaVelBillFetchPresenter, or the casts in
     * each callback throw ClassCastException.
     */
    public final PaymentBaseHolder holder;

    public BillRequestListener(PaymentBaseHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(Object data) {
        // If data is null, the cast gives null and it is passed on as a null response.
        CommissionResponse payment = (CommissionResponse) data;
        final WalletBalance service = this.holder.service;
        BasePresenter presenter = (BasePresenter) service;
        if (presenter.isDetached) {
            ((GarlaVelBillFetchPresenter) service).handleConfirmation(payment, "");
        } else {
            presenter.disposables.addTask(new GarlaVelConfirmationTask(this, payment));
        }
    }

    @Override
    public void onNetworkError(String exception) {
        final WalletBalance service = this.holder.service;
        // Network and HTTP failures end in the same call when detached, so the receiver cannot
        // tell them apart from the arguments.
        if (((BasePresenter) service).isDetached) {
            ((GarlaVelBillFetchPresenter) service).handleConfirmation(null, exception);
        } else {
            ((BasePresenter) service).disposables.addTask(new DebugTextTask(this, exception));
        }
    }

    @Override
    public void onHttpError(String error) {
        final WalletBalance service = this.holder.service;
        if (((BasePresenter) service).isDetached) {
            ((GarlaVelBillFetchPresenter) service).handleConfirmation(null, error);
        } else {
            ((BasePresenter) service).disposables.addTask(new DebugJsonTask(this, error));
        }
    }
}
