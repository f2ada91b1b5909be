/*
 * Hands the result of a bill request to the presenter found in the holder's service field, casting
 * it both to BasePresenter and to GarlaVelBillFetchPresenter. Each of the three outcomes reads
 * isDetached. When it is true, onBillFetched is called at once. Otherwise an outcome-specific
 * runnable is queued on the presenter's disposables. A success passes the response with an empty
 * message, and both error paths pass null with the error message.
 */
package app.garlaVel.callback;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.dish.callbacks.PaymentBaseHolder;
import app.model.api.wallet.WalletBalance;
import com.velvivan.brividex.Features.TV.GarlaVel.Model.GarlaVelBillResponse;

public class BillCallback implements ApiCallback.ResponseListener {

    /**
     * Its service must be a BasePresenter that is also a GarlaVelBillFetchPresenter, or the casts
     * below throw ClassCastException.
     */
    public final PaymentBaseHolder wrapper;

    public BillCallback(PaymentBaseHolder wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onSuccess(Object result) {
        GarlaVelBillResponse response = (GarlaVelBillResponse) result;
        WalletBalance paymentContract = wrapper.service;

        // deliver directly, or post the result through the presenter's handler
        if (((BasePresenter) paymentContract).isDetached) {
            ((GarlaVelBillFetchPresenter) paymentContract).onBillFetched(response, "");
        } else {
            ((BasePresenter) paymentContract).disposables.addTask(new BillResultRunnable(this, response));
        }
    }

    @Override
    public void onNetworkError(String message) {
        WalletBalance paymentContract = wrapper.service;

        if (((BasePresenter) paymentContract).isDetached) {
            ((GarlaVelBillFetchPresenter) paymentContract).onBillFetched(null, message);
        } else {
            ((BasePresenter) paymentContract).disposables.addTask(new BillErrorRunnable(this, message));
        }
    }

    @Override
    public void onHttpError(String message) {
        WalletBalance paymentContract = wrapper.service;

        if (((BasePresenter) paymentContract).isDetached) {
            ((GarlaVelBillFetchPresenter) paymentContract).onBillFetched(null, message);
        } else {
            ((BasePresenter) paymentContract).disposables.addTask(new BillFailureRunnable(this, message));
        }
    }
}
