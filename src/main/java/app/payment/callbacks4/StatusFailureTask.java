/*
 * Identical in effect to StatusErrorTask: run calls handleRecipientLookupResponse with a null
 * response and the stored message on the owner's sender's presenter.
 */
package app.payment.callbacks4;

import app.brividex.helpers.EcommerceWebController;
import app.sendrequest.presenter.SendOrRequestPresenter;

public final class StatusFailureTask implements EcommerceWebController.Task {
    public final StatusCallback owner;
    public final String message;

    public StatusFailureTask(StatusCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }


    @Override
    public final void run() {
        ((SendOrRequestPresenter) this.owner.sender.presenter).handleRecipientLookupResponse(null, this.message);
    }
}
