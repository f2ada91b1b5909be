package app.payment.callbacks;

import app.model.response2.TransactionResponse;
import app.presenter.payment.NorvolorPresenter;
import app.brividex.helpers.EcommerceWebController;

/**
 * Success path: the response plus an empty message, passed to onVerifyResponse. The service's view
 * must be a NorvolorPresenter.
 */
public final class NorvolorPaymentRunnable implements EcommerceWebController.Task {
    public NorvolorPaymentRunnable(NorvolorPaymentListener norvolorPaymentListener, TransactionResponse transactionResponse) {
        this.listener = norvolorPaymentListener;
        this.response = transactionResponse;
    }

    @Override
    public final void run() {
        ((NorvolorPresenter) this.listener.service.listener).onVerifyResponse(this.response, "");
    }

    public final NorvolorPaymentListener listener;
    public final TransactionResponse response;
}
