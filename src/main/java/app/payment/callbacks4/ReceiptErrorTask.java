/*
 * When run, calls handleTransactionResult on the presenter of the ReceiptCallback owner's sender
 * with a null response and the stored message; the cast throws ClassCastException if that
 * presenter is another type.
 */
package app.payment.callbacks4;

import app.brividex.helpers.EcommerceWebController;
import app.sendrequest.presenter.SendOrRequestPresenter;

public final class ReceiptErrorTask implements EcommerceWebController.Task {
    public final ReceiptCallback owner;
    public final String message;

    public ReceiptErrorTask(ReceiptCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }


    @Override
    public final void run() {
        ((SendOrRequestPresenter) this.owner.sender.presenter).handleTransactionResult(null, this.message);
    }
}
