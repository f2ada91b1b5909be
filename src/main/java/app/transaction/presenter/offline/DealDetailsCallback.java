/*
 * Sends the deal details reply through deliver to onDetailsResponse of the BillResponseHandler
 * reached via interactor. The call is made now when isDetached is true and queued on disposables
 * otherwise. Success passes the DealResponse with an empty message, and network and HTTP failures
 * both pass null with the error text.
 */
package app.transaction.presenter.offline;

import app.api.ApiCallback;
import app.brividex.helpers.EcommerceWebController;
import app.model.deal.DealResponse;
import app.payment.callbacks.bank.BankProviderListener;
import app.payment.callbacks.merchant.MerchantDealsInteractor;

/**
 * Delivers the deal details to BillResponseHandler.onDetailsResponse; failures arrive as a
 * null response plus the message. The interactor must be the BankProviderListener of a BillResponseHandler.
 */
public class DealDetailsCallback implements ApiCallback.ResponseListener {
    public final MerchantDealsInteractor interactor;

    public DealDetailsCallback(MerchantDealsInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void onSuccess(Object object) {
        deliver((DealResponse) object, "");
    }

    @Override
    public void onNetworkError(String message) {
        deliver(null, message);
    }

    @Override
    public void onHttpError(String message) {
        deliver(null, message);
    }

    public void deliver(final DealResponse response, final String message) {
        // Casting interactor to BankProviderListener, then provider to BillResponseHandler, throws
        // ClassCastException if either object is of another type.
        final BillResponseHandler presenter = (BillResponseHandler) ((BankProviderListener) interactor).provider;
        if (presenter.isDetached) {
            presenter.onDetailsResponse(response, message);
        } else {
            // The queued task captures the final response and message and later makes the same
            // onDetailsResponse call.
            presenter.disposables.addTask(new EcommerceWebController.Task() {
                @Override
                public void run() {
                    presenter.onDetailsResponse(response, message);
                }
            });
        }
    }
}
