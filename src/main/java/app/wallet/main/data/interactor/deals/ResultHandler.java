/*
 * Receives the reply to the deals-banner request and hands it to the BillResponseHandler behind
 * the interactor. All three callbacks pass through deliver. deliver calls onServiceChargeResponse
 * directly or queues it on the presenter's disposables, depending on isDetached.
 */
package app.wallet.main.data.interactor.deals;

import app.api.ApiCallback;
import app.brividex.helpers.EcommerceWebController;
import app.merchant.banner.BannerListEnvelope;
import app.payment.callbacks.bank.BankProviderListener;
import app.payment.callbacks.merchant.MerchantDealsInteractor;
import app.transaction.presenter.offline.BillResponseHandler;

/**
 * Delivers the deals banner list (MerchantDeal/v2/GetAllDealsBanner) to
 * BillResponseHandler.onServiceChargeResponse; failures arrive as a null response plus the
 * message. The interactor must be the BankProviderListener of a BillResponseHandler.
 */
public class ResultHandler implements ApiCallback.ResponseListener {
    /**
     * Must implement BankProviderListener, and its provider must be a BillResponseHandler;
     * otherwise the casts in deliver throw ClassCastException.
     */
    public final MerchantDealsInteractor interactor;

    public ResultHandler(MerchantDealsInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void onSuccess(Object object) {
        // The listener is raw-typed, so this cast is the only type check; a reply that is not a
        // BannerListEnvelope throws here. Success uses an empty message.
        deliver((BannerListEnvelope) object, "");
    }

    @Override
    public void onNetworkError(String message) {
        // A network failure reaches the presenter as a null envelope plus the error text.
        deliver(null, message);
    }

    @Override
    public void onHttpError(String message) {
        deliver(null, message);
    }

    public void deliver(final BannerListEnvelope response, final String message) {
        // The presenter is resolved on every reply through two casts, so it reflects whatever
        // provider is set at that moment.
        final BillResponseHandler presenter = (BillResponseHandler) ((BankProviderListener) interactor).provider;
        // With isDetached true the handler runs immediately, on the thread delivering the reply.
        if (presenter.isDetached) {
            presenter.onServiceChargeResponse(response, message);
        } else {
            // Otherwise a task capturing the final response and message is added. Example: an HTTP
            // error with isDetached false queues onServiceChargeResponse(null, message) for later.
            presenter.disposables.addTask(new EcommerceWebController.Task() {
                @Override
                public void run() {
                    presenter.onServiceChargeResponse(response, message);
                }
            });
        }
    }
}
