/*
 * Passes a HonsResponse reply straight to the contract's onBalanceResult: the response with an
 * empty message on success, or null with the error text otherwise. It checks no isDetached flag
 * and posts no task.
 */
package app.payment.presenter2;

import app.api.ApiCallback;
import app.payment.hons.HonsResponse;

public class PaymentDetailsCallback implements ApiCallback.ResponseListener {
    public final PaymentPresenterImpl presenter;

    public PaymentDetailsCallback(PaymentPresenterImpl presenter) {
        this.presenter=presenter;

    }

    @Override
    public void onSuccess(Object response) {
        HonsResponse cashBackInfo = (HonsResponse) response;
        ((InternetPaymentPresenter) this.presenter.contract).onBalanceResult(cashBackInfo,"");
    }

    @Override
    public void onNetworkError(String message) {
        ((InternetPaymentPresenter) this.presenter.contract).onBalanceResult(null,message);
    }

    @Override
    public void onHttpError(String errorMessage) {
        ((InternetPaymentPresenter) this.presenter.contract).onBalanceResult(null,errorMessage);
    }

}
