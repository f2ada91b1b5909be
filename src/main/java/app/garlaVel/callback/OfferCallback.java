/*
 * Reports the outcome of a payment request to onPaymentResponse on the presenter behind the
 * holder's service field. As in the other callbacks here, isDetached chooses between a direct call
 * and a runnable queued on disposables. The error paths drop the message entirely:
 * onPaymentResponse gets null, and PaymentErrorRunnable and PaymentFailureRunnable are built from
 * this callback alone.
 */
package app.garlaVel.callback;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.dish.callbacks.PaymentBaseHolder;
import app.model.api.wallet.WalletBalance;
import app.model.response2.BaseResponse;

public class OfferCallback implements ApiCallback.ResponseListener {
    public final PaymentBaseHolder wrapper;

    public OfferCallback(PaymentBaseHolder wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onSuccess(Object result) {
        // Only the BaseResponse is forwarded, so a success differs from a failure solely in the
        // response being non-null.
        BaseResponse response = (BaseResponse) result;
        WalletBalance paymentContract = wrapper.service;

        // deliver directly, or post the result through the presenter's handler
        if (((BasePresenter) paymentContract).isDetached) {
            ((GarlaVelBillFetchPresenter) paymentContract).onPaymentResponse(response);
        } else {
            ((BasePresenter) paymentContract).disposables.addTask(new PaymentResultRunnable(this, response));
        }
    }

    @Override
    public void onNetworkError(String message) {
        WalletBalance paymentContract = wrapper.service;

        if (((BasePresenter) paymentContract).isDetached) {
            ((GarlaVelBillFetchPresenter) paymentContract).onPaymentResponse(null);
        } else {
            ((BasePresenter) paymentContract).disposables.addTask(new PaymentErrorRunnable(this));
        }
    }

    @Override
    public void onHttpError(String message) {
        WalletBalance paymentContract = wrapper.service;

        if (((BasePresenter) paymentContract).isDetached) {
            ((GarlaVelBillFetchPresenter)paymentContract).onPaymentResponse(null);
        } else {
            ((BasePresenter) paymentContract).disposables.addTask(new PaymentFailureRunnable(this));
        }
    }
}
