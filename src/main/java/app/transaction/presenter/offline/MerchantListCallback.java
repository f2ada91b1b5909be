/*
 * Funnels the merchant list reply through deliver to onAccountResponse of the BillResponseHandler
 * reached via interactor. The method runs at once when isDetached is true; otherwise an equivalent
 * task is queued on the presenter's disposables. Success passes the MerchantListEnvelope with an
 * empty message, and both network and HTTP errors pass null with the error text.
 */
package app.transaction.presenter.offline;

import app.api.ApiCallback;
import app.brividex.helpers.EcommerceWebController;
import app.merchant.list.MerchantListEnvelope;
import app.payment.callbacks.bank.BankProviderListener;
import app.payment.callbacks.merchant.MerchantDealsInteractor;

/**
 * Delivers the nearby merchant list (MerchantDeal/GetAllMerchants) to
 * BillResponseHandler.onAccountResponse; failures arrive as a null response plus the message. The
 * interactor must be the BankProviderListener of a BillResponseHandler.
 */
public class MerchantListCallback implements ApiCallback.ResponseListener {
    public final MerchantDealsInteractor interactor;

    public MerchantListCallback(MerchantDealsInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void onSuccess(Object object) {
        deliver((MerchantListEnvelope) object, "");
    }

    @Override
    public void onNetworkError(String message) {
        deliver(null, message);
    }

    @Override
    public void onHttpError(String message) {
        deliver(null, message);
    }

    public void deliver(final MerchantListEnvelope response, final String message) {
        // Two casts lead from interactor to the presenter, and a ClassCastException ends delivery
        // if either object has another type.
        final BillResponseHandler presenter = (BillResponseHandler) ((BankProviderListener) interactor).provider;
        if (presenter.isDetached) {
            presenter.onAccountResponse(response, message);
        } else {
            // When the presenter is not detached, the same onAccountResponse call is queued as a
            // task with the captured response and message.
            presenter.disposables.addTask(new EcommerceWebController.Task() {
                @Override
                public void run() {
                    presenter.onAccountResponse(response, message);
                }
            });
        }
    }
}
