package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionResponse;
import app.presenter.payment.EpsPaymentResponseHandler;

/**
 * Passes a verified transaction to the handler, with an empty message meaning no error.
 * owner.presenter.service must be an EpsPaymentResponseHandler.
 */
public final class EpsVerifyResultTask implements EcommerceWebController.Task {
    public final ReceiptCallback owner;
    public final TransactionResponse payload;
    @Override public final void run() { ((EpsPaymentResponseHandler) owner.presenter.service).onVerifyResponse(payload, ""); }
    public EpsVerifyResultTask(ReceiptCallback owner, TransactionResponse payload) {
        this.owner = owner; this.payload = payload;
    }
}
