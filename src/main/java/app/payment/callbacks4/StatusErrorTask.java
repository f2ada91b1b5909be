/*
 * When run, sends a null response and the stored message to handleRecipientLookupResponse on the
 * presenter of the StatusCallback owner's sender, cast to SendOrRequestPresenter.
 */
package app.payment.callbacks4;

import app.brividex.helpers.EcommerceWebController;
import app.sendrequest.presenter.SendOrRequestPresenter;

public final class StatusErrorTask implements EcommerceWebController.Task {
    public final StatusCallback owner;
    public final String message;

    public StatusErrorTask(StatusCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }


    @Override
    public final void run() {
        ((SendOrRequestPresenter) this.owner.sender.presenter).handleRecipientLookupResponse(null, this.message);
    }
}
