/*
 * Sends a message into handleResponseCode on the presenter reached through the
 * ConfirmationCallback owner's view; the response argument is null, so only the message carries
 * information.
 */
package app.payment.callbacks4;

import app.brividex.helpers.EcommerceWebController;
import app.sendrequest.presenter.SendOrRequestPresenter;

public final class PaymentErrorTask implements EcommerceWebController.Task {
    public final ConfirmationCallback owner;
    public final String message;

    public PaymentErrorTask(ConfirmationCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }


    @Override
    public final void run() {
        ((SendOrRequestPresenter) this.owner.view.presenter).handleResponseCode(null, this.message);
    }
}
