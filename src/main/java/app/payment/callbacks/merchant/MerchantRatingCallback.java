/*
 * Routes the merchant rating reply through deliver to onBalanceResponse of the BillResponseHandler
 * reached via interactor. Success passes the rating response with an empty message. Network and
 * HTTP errors both pass null with the error text, and no error report is made.
 */
package app.payment.callbacks.merchant;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.brividex.helpers.EcommerceWebController;
import app.model.rating.RateMerchantResponse;
import app.payment.callbacks.bank.BankProviderListener;
import app.transaction.presenter.offline.BillResponseHandler;

/**
 * Delivers the rating reply to BillResponseHandler.onBalanceResponse; failures arrive as a null
 * response plus the message. The interactor must be the BankProviderListener of a BillResponseHandler.
 */
public class MerchantRatingCallback implements ApiCallback.ResponseListener {
    public final MerchantDealsInteractor interactor;

    public MerchantRatingCallback(MerchantDealsInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void onSuccess(Object object) {
        deliver((RateMerchantResponse) object, "");
    }

    @Override
    public void onNetworkError(String message) {
        deliver(null, message);
    }

    @Override
    public void onHttpError(String message) {
        deliver(null, message);
    }

    public void deliver(final RateMerchantResponse response, final String message) {
        // The presenter is found by casting interactor to BankProviderListener and its provider to
        // BillResponseHandler; either cast throws ClassCastException if the objects are of other
        // types.
        final BillResponseHandler presenter = (BillResponseHandler) ((BankProviderListener) interactor).provider;
        if (presenter.isDetached) {
            presenter.onBalanceResponse(response, message);
        } else {
            // When the presenter is not detached, the same call is queued as a task on disposables
            // with the captured response and message.
            presenter.disposables.addTask(new EcommerceWebController.Task() {
                @Override
                public void run() {
                    presenter.onBalanceResponse(response, message);
                }
            });
        }
    }
}
