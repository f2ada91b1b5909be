package app.garlaVel.callback;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.CommissionResponse;

public class DeviceCallback  implements ApiCallback.ResponseListener {
    public final PaymentPresenterWrapper wrapper;

    public DeviceCallback(PaymentPresenterWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onSuccess(Object result) {
        final CommissionResponse response = (CommissionResponse) result;
        PaymentContract paymentContract = wrapper.presenter;

        // deliver directly, or post the result through the presenter's handler
        if (((BasePresenter) paymentContract).isDetached) {
            ((GarlaVelBillFetchPresenter) paymentContract).onPaymentStatus(response, "");
        } else {
            ((BasePresenter) paymentContract).disposables.post(new VerifyResultRunnable(this, response));
        }
    }

    @Override
    public void onNetworkError(String message) {
        PaymentContract paymentContract = wrapper.presenter;


        if (((BasePresenter) paymentContract).isDetached) {
            ((GarlaVelBillFetchPresenter) paymentContract).onPaymentStatus(null, message);
        } else {
            ((BasePresenter) paymentContract).disposables.post(new VerifyFailureRunnable(this, message));
        }
    }

    @Override
    public void onHttpError(String message) {
        PaymentContract paymentContract = wrapper.presenter;

        if (((BasePresenter) paymentContract).isDetached) {
            ((GarlaVelBillFetchPresenter)paymentContract).onPaymentStatus(null, message);
        } else {
            ((BasePresenter) paymentContract).disposables.post(new VerifyErrorRunnable(this, message));
        }
    }
}
