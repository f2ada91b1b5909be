/*
 * Sends the reply of a package-details request to onPackageDetailsFetched on the presenter stored
 * in the holder's service field. Every outcome checks BasePresenter.isDetached: true means an
 * immediate call, and false means a runnable queued through disposables. A success carries the
 * PackageDetailResponse and an empty message. Network and HTTP failures carry null and the failure
 * text, each through its own runnable class.
 */
package app.garlaVel.callback;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.dish.callbacks.PaymentBaseHolder;
import app.model.api.wallet.WalletBalance;
import app.packages.response.PackageDetailResponse;

public class DetailsCallback implements ApiCallback.ResponseListener {
    /**
     * Must hold a service that is both a BasePresenter and a GarlaVelBillFetchPresenter.
     */
    public final PaymentBaseHolder wrapper;

    public DetailsCallback(PaymentBaseHolder wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onSuccess(Object result) {
        // The cast expects a PackageDetailResponse here; any other type throws ClassCastException
        // before anything is delivered.
        PackageDetailResponse response = (PackageDetailResponse) result;
        WalletBalance paymentContract = wrapper.service;

        // deliver directly, or post the result through the presenter's handler
        if (((BasePresenter) paymentContract).isDetached) {
            ((GarlaVelBillFetchPresenter) paymentContract).onPackageDetailsFetched(response, "");
        } else {
            ((BasePresenter) paymentContract).disposables.addTask(new PackageResultRunnable(this, response));
        }
    }

    @Override
    public void onNetworkError(String message) {
        WalletBalance paymentContract = wrapper.service;

        if (((BasePresenter) paymentContract).isDetached) {
            ((GarlaVelBillFetchPresenter) paymentContract).onPackageDetailsFetched(null, message);
        } else {
            ((BasePresenter) paymentContract).disposables.addTask(new PackageFailureRunnable(this, message));
        }
    }

    @Override
    public void onHttpError(String message) {
        WalletBalance paymentContract = wrapper.service;

        if (((BasePresenter) paymentContract).isDetached) {
            ((GarlaVelBillFetchPresenter) paymentContract).onPackageDetailsFetched(null, message);
        } else {
            ((BasePresenter) paymentContract).disposables.addTask(new PackageErrorRunnable(this, message));
        }
    }
}
