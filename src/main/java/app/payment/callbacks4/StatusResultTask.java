/*
 * Passes a UserLookupResponse with an empty message to handleRecipientLookupResponse on the
 * owner's sender's presenter; the status error and failure tasks call the same method with a null
 * response.
 */
package app.payment.callbacks4;

import app.brividex.helpers.EcommerceWebController;
import app.sendmoney.model.UserLookupResponse;
import app.sendrequest.presenter.SendOrRequestPresenter;

public final class StatusResultTask implements EcommerceWebController.Task {
    public final StatusCallback owner;
    public final UserLookupResponse response;

    public StatusResultTask(StatusCallback owner, UserLookupResponse response) {
        this.owner = owner;
        this.response = response;
    }


    @Override
    public final void run() {
        ((SendOrRequestPresenter) this.owner.sender.presenter).handleRecipientLookupResponse(this.response, "");
    }
}
