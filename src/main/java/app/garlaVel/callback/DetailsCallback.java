package app.garlaVel.callback;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.packages.response.PackageDetailResponse;

public class DetailsCallback implements ApiCallback.ResponseListener {
    public final PaymentPresenterWrapper wrapper;

    public DetailsCallback(PaymentPresenterWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onSuccess(Object result) {
        PackageDetailResponse response = (PackageDetailResponse) result;
        PaymentContract paymentContract = wrapper.presenter;

        // deliver directly, or post the result through the presenter's handler
        if (((BasePresenter) paymentContract).isDetached) {
            ((GarlaVelBillFetchPresenter) paymentContract).onPackageDetailsFetched(response, "");
        } else {
            ((BasePresenter) paymentContract).disposables.post(new PackageResultRunnable(this, response));
        }
    }

    @Override
    public void onNetworkError(String message) {
        PaymentContract paymentContract = wrapper.presenter;

        if (((BasePresenter) paymentContract).isDetached) {
            ((GarlaVelBillFetchPresenter) paymentContract).onPackageDetailsFetched(null, message);
        } else {
            ((BasePresenter) paymentContract).disposables.post(new PackageFailureRunnable(this, message));
        }
    }

    @Override
    public void onHttpError(String message) {
        PaymentContract paymentContract = wrapper.presenter;

        if (((BasePresenter) paymentContract).isDetached) {
            ((GarlaVelBillFetchPresenter) paymentContract).onPackageDetailsFetched(null, message);
        } else {
            ((BasePresenter) paymentContract).disposables.post(new PackageErrorRunnable(this, message));
        }
    }
}
