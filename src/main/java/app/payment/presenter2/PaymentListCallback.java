/*
 * Delivers a product list reply straight to the contract's onProductsLoaded, with no isDetached
 * check. On success the message argument is null rather than empty, and on either error the list
 * is null.
 */
package app.payment.presenter2;

import java.util.List;

import app.api.ApiCallback;
import payment.response.InternetResponse;

public class PaymentListCallback implements ApiCallback.ResponseListener {
    public final PaymentPresenterImpl presenter;

    public PaymentListCallback(PaymentPresenterImpl presenter) {
        this.presenter=presenter;

    }

    @Override
    public void onSuccess(Object response) {
        // Unchecked cast: the element types are not verified here.
        List<InternetResponse> all = (List<InternetResponse>) response;
        ((InternetPaymentPresenter) this.presenter.contract).onProductsLoaded(all,null);
    }

    @Override
    public void onNetworkError(String message) {
        ((InternetPaymentPresenter) this.presenter.contract).onProductsLoaded(null,message);
    }

    @Override
    public void onHttpError(String errorMessage) {
        ((InternetPaymentPresenter) this.presenter.contract).onProductsLoaded(null,errorMessage);
    }

}
