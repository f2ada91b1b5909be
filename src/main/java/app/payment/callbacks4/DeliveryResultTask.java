/*
 * Delivers a TransactionResponse to handleVerificationResponse on the owner's presenter, paired
 * with an empty message, while the delivery error and failure tasks call the same method with a
 * null response instead.
 */
package app.payment.callbacks4;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionResponse;
import app.sendrequest.presenter.SendOrRequestPresenter;

public final class DeliveryResultTask implements EcommerceWebController.Task {
    public final TransactionSender owner;
    public final TransactionResponse response;

    public DeliveryResultTask(TransactionSender owner, TransactionResponse response) {
        this.owner = owner;
        this.response = response;
    }


    @Override
    public final void run() {
        ((SendOrRequestPresenter) this.owner.presenter).handleVerificationResponse(this.response, "");
    }
}
