package app.payment.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.contract.service.Trackable;
import app.model.response2.TransactionResponse;
import app.presenter.payment.EpsPaymentResponseHandler;

/**
 * Delivers verification responses to the EpsPaymentResponseHandler held in presenter.service.
 */
public class ReceiptCallback implements ApiCallback.ResponseListener {

    public final ServiceOwner presenter;

    public ReceiptCallback(ServiceOwner presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object responseObject) {
        TransactionResponse response = (TransactionResponse)responseObject;

        Trackable receiver = presenter.service;
        if (((BasePresenter)receiver).isDetached) {
            ((EpsPaymentResponseHandler)receiver).onVerifyResponse(response, "");
        } else {
            ((BasePresenter)receiver).disposables.post(new EpsVerifyResultTask(this, response));
        }
    }

    @Override
    public void onNetworkError(String message) {
        // Like the other two paths, a network error calls onVerifyResponse on the current
        // thread only when isDetached holds, and posts it otherwise.
        onHttpError(message);
    }

    @Override
    public void onHttpError(String message) {
        Trackable receiver = presenter.service;
        if (((BasePresenter)receiver).isDetached) {
            ((EpsPaymentResponseHandler)receiver).onVerifyResponse(null, message);
        } else {
            ((BasePresenter)receiver).disposables.post(new FailureMessageTask(this, message));
        }
    }
}
