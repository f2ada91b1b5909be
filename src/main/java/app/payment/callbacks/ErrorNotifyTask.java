/*
 * Reports a reset-PIN failure as a null response plus the stored message; target.owner.presenter
 * must be a ResetPinPresenter or the cast throws before anything is shown.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.ResetPinPresenter;

public final class ErrorNotifyTask
        implements EcommerceWebController.Task {

    public final TransferCallback target;
    public final String           message;

    @Override
    public final void run() {
        ((ResetPinPresenter) target.owner.presenter).onResetPinResponse(null, message);
    }

    public ErrorNotifyTask(TransferCallback target, String message) {
        this.target = target;
        this.message = message;
    }
}
