/*
 * Behaves the same as DeliveryErrorTask: run calls handleVerificationResponse on the owner's
 * presenter with a null response and the stored message, so the presenter cannot tell the two
 * apart.
 */
package app.payment.callbacks4;

import app.brividex.helpers.EcommerceWebController;
import app.sendrequest.presenter.SendOrRequestPresenter;

public final class DeliveryFailureTask implements EcommerceWebController.Task {
    public final TransactionSender owner;
    public final String message;

    public DeliveryFailureTask(TransactionSender owner, String message) {
        this.owner = owner;
        this.message = message;
    }


    @Override
    public final void run() {
        ((SendOrRequestPresenter) this.owner.presenter).handleVerificationResponse(null, this.message);
    }
}
