/*
 * Reports a verification error: run reaches the presenter directly through the TransactionSender
 * owner and calls handleVerificationResponse with a null response and the stored message.
 */
package app.payment.callbacks4;

import app.brividex.helpers.EcommerceWebController;
import app.sendrequest.presenter.SendOrRequestPresenter;

public final class DeliveryErrorTask implements EcommerceWebController.Task {
    public final TransactionSender owner;
    public final String message;

    public DeliveryErrorTask(TransactionSender owner, String message) {
        this.owner = owner;
        this.message = message;
    }


    @Override
    public final void run() {
        ((SendOrRequestPresenter) this.owner.presenter).handleVerificationResponse(null, this.message);
    }
}
