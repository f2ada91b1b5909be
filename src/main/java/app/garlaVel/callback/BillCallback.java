package app.garlaVel.callback;

import app.api.ApiCallback;
import app.base.BasePresenter;
import com.velvivan.brividex.Features.TV.GarlaVel.Model.GarlaVelBillResponse;

public class BillCallback implements ApiCallback.ResponseListener {

    public final PaymentPresenterWrapper wrapper;

    public BillCallback(PaymentPresenterWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onSuccess(Object result) {
        GarlaVelBillResponse response = (GarlaVelBillResponse) result;
        PaymentContract paymentContract = wrapper.presenter;

        // deliver directly, or post the result through the presenter's handler
        if (((BasePresenter) paymentContract).isDetached) {
            ((GarlaVelBillFetchPresenter) paymentContract).onBillFetched(response, "");
        } else {
            ((BasePresenter) paymentContract).disposables.post(new BillResultRunnable(this, response));
        }
    }

    @Override
    public void onNetworkError(String message) {
        PaymentContract paymentContract = wrapper.presenter;

        if (((BasePresenter) paymentContract).isDetached) {
            ((GarlaVelBillFetchPresenter) paymentContract).onBillFetched(null, message);
        } else {
            ((BasePresenter) paymentContract).disposables.post(new BillErrorRunnable(this, message));
        }
    }

    @Override
    public void onHttpError(String message) {
        PaymentContract paymentContract = wrapper.presenter;

        if (((BasePresenter) paymentContract).isDetached) {
            ((GarlaVelBillFetchPresenter) paymentContract).onBillFetched(null, message);
        } else {
            ((BasePresenter) paymentContract).disposables.post(new BillFailureRunnable(this, message));
        }
    }
}
