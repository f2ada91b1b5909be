/*
 * Reports a bank-transfer failure through onTransferConfirmation as a null response plus the
 * stored message; target.owner.presenter must be a TransferToBankPresenter or the cast throws.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.TransferToBankPresenter;

public final class StatusNotifyTask
        implements EcommerceWebController.Task {

    public final TransferStatusCallback target;
    public final String          message;

    @Override
    public final void run() {
        ((TransferToBankPresenter) target.owner.presenter).onTransferConfirmation(null, message);
    }

    public StatusNotifyTask(TransferStatusCallback target, String message) {
        this.target = target;
        this.message = message;
    }
}
