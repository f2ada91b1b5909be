/*
 * Routes the payment request's outcome to DataPackagePresenter.onPaymentResult. A success passes
 * the TransactionResponse with an empty message, and a network or HTTP error passes null with the
 * error text. When the presenter's isDetached flag is set, the call happens at once. Otherwise a
 * task carrying the same arguments is posted to the presenter's disposables and calls
 * onPaymentResult when it is run.
 */
package app.zenrotec.callback;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.TransactionResponse;

/**
 * Listener for the payment api call that sends the result to the presenter
 */
public class PaymentCallback implements ApiCallback.ResponseListener<TransactionResponse> {
    /**
     * Its presenter field must be a DataPackagePresenter, which is also a BasePresenter, or the
     * casts below throw ClassCastException.
     */
    public final PresenterRef presenter;

    public PaymentCallback(PresenterRef presenter) {
        this.presenter = presenter;
    }

    /**
     * Sends the result to presenter
     */
    @Override
    public void onSuccess(TransactionResponse result) {
        BasePresenter basePresenter = (BasePresenter) presenter.presenter;
        if (basePresenter.isDetached) {
            ((DataPackagePresenter) presenter.presenter).onPaymentResult(result, "");
        } else {
            basePresenter.disposables.post(new PaymentResultRunnable(PaymentCallback.this, result));
        }
    }

    /**
     * Sends the result to presenter
     */
    @Override
    public void onNetworkError(String message) {
        BasePresenter basePresenter = (BasePresenter) presenter.presenter;
        if (basePresenter.isDetached) {
            ((DataPackagePresenter) presenter.presenter).onPaymentResult(null, message);
        } else {
            basePresenter.disposables.post(new PaymentErrorRunnable(PaymentCallback.this, message));
        }
    }

    /**
     * Sends the result to presenter
     */
    @Override
    public void onHttpError(String message) {
        BasePresenter basePresenter = (BasePresenter) presenter.presenter;
        if (basePresenter.isDetached) {
            ((DataPackagePresenter) presenter.presenter).onPaymentResult(null, message);
        } else {
            basePresenter.disposables.post(new PaymentFailureRunnable(PaymentCallback.this, message));
        }
    }

}
