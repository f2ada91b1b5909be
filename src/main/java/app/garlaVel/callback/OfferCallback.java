package app.garlaVel.callback;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.BaseResponse;

public class OfferCallback implements ApiCallback.ResponseListener {
    public final PaymentPresenterWrapper wrapper;

    public OfferCallback(PaymentPresenterWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onSuccess(Object result) {
        BaseResponse response = (BaseResponse) result;
        PaymentContract paymentContract = wrapper.presenter;

        // deliver directly, or post the result through the presenter's handler
        if (((BasePresenter) paymentContract).isDetached) {
            ((GarlaVelBillFetchPresenter) paymentContract).onPaymentResponse(response);
        } else {
            ((BasePresenter) paymentContract).disposables.post(new PaymentResultRunnable(this, response));
        }
    }

    @Override
    public void onNetworkError(String message) {
        PaymentContract paymentContract = wrapper.presenter;

        if (((BasePresenter) paymentContract).isDetached) {
            ((GarlaVelBillFetchPresenter) paymentContract).onPaymentResponse(null);
        } else {
            ((BasePresenter) paymentContract).disposables.post(new PaymentErrorRunnable(this));
        }
    }

    @Override
    public void onHttpError(String message) {
        PaymentContract paymentContract = wrapper.presenter;

        if (((BasePresenter) paymentContract).isDetached) {
            ((GarlaVelBillFetchPresenter)paymentContract).onPaymentResponse(null);
        } else {
            ((BasePresenter) paymentContract).disposables.post(new PaymentFailureRunnable(this));
        }
    }
}
