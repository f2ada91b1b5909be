/*
 * Hands a ChargeSlotResponse to handleTransactionResult on the owner's sender's presenter with an
 * empty message; a response object with empty text is what sets this call apart from the receipt
 * error and failure tasks.
 */
package app.payment.callbacks4;

import app.brividex.helpers.EcommerceWebController;
import app.sendmoney.model.ChargeSlotResponse;
import app.sendrequest.presenter.SendOrRequestPresenter;

public final class ReceiptResultTask implements EcommerceWebController.Task {
    public final ReceiptCallback owner;
    public final ChargeSlotResponse response;

    public ReceiptResultTask(ReceiptCallback owner, ChargeSlotResponse response) {
        this.owner = owner;
        this.response = response;
    }


    @Override
    public final void run() {
        ((SendOrRequestPresenter) this.owner.sender.presenter).handleTransactionResult(this.response, "");
    }
}
