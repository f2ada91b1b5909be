package app.payment.callbacks;

import app.model.response2.TransactionResponse;
import app.presenter.payment.ArrowNetPresenter;
import app.brividex.helpers.EcommerceWebController;

/**
 * Posted task that passes result to ArrowNetPresenter.onVerificationResult with an empty message, as
 * the success paths here do.
 */
public final class SuccessNotifier implements EcommerceWebController.Task {
    public final ArrownetPaymentListener response;
    public final TransactionResponse result;

    public SuccessNotifier(ArrownetPaymentListener response, TransactionResponse result) {
        this.response = response;
        this.result = result;
    }

    @Override
    public final void run() {
        ((ArrowNetPresenter)this.response.service.listener).onVerificationResult(this.result, "");
    }
}
