/*
 * Queued task that passes its message as the sole argument to encryptAndSendPinForTransfer on
 * owner.owner.view; the cast fails unless that view is a BankPaymentPresenter.
 */
package app.payment.callbacks;

import app.presenter.payment.BankPaymentPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class TransferPinTask implements EcommerceWebController.Task {
    public final ServiceCallback owner;
    public final String message;

    public TransferPinTask(ServiceCallback owner, String message){
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
        ((BankPaymentPresenter) owner.owner.view).encryptAndSendPinForTransfer(message);
    }
}
