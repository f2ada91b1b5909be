/*
 * Same as ReceiptErrorTask: run forwards a null response and the stored message to
 * handleTransactionResult on the owner's sender's presenter, cast to SendOrRequestPresenter.
 */
package app.payment.callbacks4;

import app.brividex.helpers.EcommerceWebController;
import app.sendrequest.presenter.SendOrRequestPresenter;

public final class ReceiptFailureTask implements EcommerceWebController.Task {
    public final ReceiptCallback owner;
    public final String message;

    public ReceiptFailureTask(ReceiptCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }


    @Override
    public final void run() {
        ((SendOrRequestPresenter) this.owner.sender.presenter).handleTransactionResult(null, this.message);
    }
}
