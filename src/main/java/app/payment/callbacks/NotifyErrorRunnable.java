/*
 * Task that passes a null result and the stored message to onTransferResult. owner.owner.view must
 * be a BankPaymentPresenter or the cast throws ClassCastException when the task is run.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.BankPaymentPresenter;

public final class NotifyErrorRunnable implements EcommerceWebController.Task {

    public final TransferResultCallback owner;
    public final String message;

    public NotifyErrorRunnable(TransferResultCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        ((BankPaymentPresenter) owner.owner.view).onTransferResult(null, message);
    }

}
