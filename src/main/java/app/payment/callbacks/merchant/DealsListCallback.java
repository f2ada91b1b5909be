/*
 * Each outcome goes into deliver, which finds the presenter through interactor and either calls
 * onListResponse now or queues the call. Success passes the envelope with an empty message, and
 * network and HTTP errors both pass null with the error text.
 */
package app.payment.callbacks.merchant;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.brividex.helpers.EcommerceWebController;
import app.merchant.deals.MerchantDealsEnvelope;
import app.payment.callbacks.bank.BankProviderListener;
import app.transaction.presenter.offline.BillResponseHandler;

/**
 * Delivers the merchant deal list page to BillResponseHandler.onListResponse; failures arrive as a null
 * list plus the message. The interactor must be the BankProviderListener of a BillResponseHandler.
 */
public class DealsListCallback implements ApiCallback.ResponseListener {
    public final MerchantDealsInteractor interactor;

    public DealsListCallback(MerchantDealsInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void onSuccess(Object object) {
        deliver((MerchantDealsEnvelope) object, "");
    }

    @Override
    public void onNetworkError(String message) {
        deliver(null, message);
    }

    @Override
    public void onHttpError(String message) {
        deliver(null, message);
    }

    public void deliver(final MerchantDealsEnvelope response, final String message) {
        // Two casts: interactor must be a BankProviderListener and its provider a
        // BillResponseHandler; otherwise a ClassCastException is thrown before anything is
        // delivered.
        final BillResponseHandler presenter = (BillResponseHandler) ((BankProviderListener) interactor).provider;
        if (presenter.isDetached) {
            presenter.onListResponse(response, message);
        } else {
            // When isDetached is false, the call is wrapped in a task on the presenter's
            // disposables that carries the same response and message.
            presenter.disposables.addTask(new EcommerceWebController.Task() {
                @Override
                public void run() {
                    presenter.onListResponse(response, message);
                }
            });
        }
    }
}
