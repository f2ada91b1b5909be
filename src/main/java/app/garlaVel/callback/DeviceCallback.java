/*
 * Carries the outcome of a request that returns a CommissionResponse to handleConfirmation on the
 * presenter in the holder's service. Each path branches on BasePresenter.isDetached. When it is
 * set, handleConfirmation runs inside the current call; otherwise a Verify runnable is added to
 * the presenter's disposables. A success passes the response and an empty message, while network
 * and HTTP errors pass null plus the error message.
 */
package app.garlaVel.callback;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.dish.callbacks.PaymentBaseHolder;
import app.model.api.wallet.WalletBalance;
import app.model.response2.CommissionResponse;

public class DeviceCallback  implements ApiCallback.ResponseListener {
    /**
     * Its service is cast to two presenter types in every method.
     */
    public final PaymentBaseHolder wrapper;

    public DeviceCallback(PaymentBaseHolder wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onSuccess(Object result) {
        // A result that is not a CommissionResponse fails this cast with ClassCastException, so
        // nothing reaches the presenter.
        final CommissionResponse response = (CommissionResponse) result;
        WalletBalance paymentContract = wrapper.service;

        // deliver directly, or post the result through the presenter's handler
        if (((BasePresenter) paymentContract).isDetached) {
            ((GarlaVelBillFetchPresenter) paymentContract).handleConfirmation(response, "");
        } else {
            ((BasePresenter) paymentContract).disposables.addTask(new VerifyResultRunnable(this, response));
        }
    }

    @Override
    public void onNetworkError(String message) {
        WalletBalance paymentContract = wrapper.service;


        if (((BasePresenter) paymentContract).isDetached) {
            ((GarlaVelBillFetchPresenter) paymentContract).handleConfirmation(null, message);
        } else {
            ((BasePresenter) paymentContract).disposables.addTask(new VerifyFailureRunnable(this, message));
        }
    }

    @Override
    public void onHttpError(String message) {
        WalletBalance paymentContract = wrapper.service;

        if (((BasePresenter) paymentContract).isDetached) {
            ((GarlaVelBillFetchPresenter)paymentContract).handleConfirmation(null, message);
        } else {
            ((BasePresenter) paymentContract).disposables.addTask(new VerifyErrorRunnable(this, message));
        }
    }
}
