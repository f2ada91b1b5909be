/*
 * Task that reports a failed verification to an EpsPaymentResponseHandler's onVerifyResponse as a
 * null result plus the message; owner.presenter.service must be that handler type.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.EpsPaymentResponseHandler;

public final class FailureMessageTask implements EcommerceWebController.Task {
    public final ReceiptCallback owner;
    public final String message;
    @Override public final void run() { ((EpsPaymentResponseHandler) owner.presenter.service).onVerifyResponse(null, message); }
    public FailureMessageTask(ReceiptCallback owner, String message) {
        this.owner = owner; this.message = message;
    }
}
