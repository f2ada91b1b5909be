package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.TallatiaPresenter;

/**
 * Task passing a null response and the message to onCydaFenConfirmation; gateway.presenter must be
 * a TallatiaPresenter.
 */
public final class NotifyReceiptRunnable implements EcommerceWebController.Task {

    public final DebuggerCallback owner;
    public final String message;

    public NotifyReceiptRunnable(DebuggerCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        ((TallatiaPresenter) owner.gateway.presenter).onCydaFenConfirmation(null, message);
    }

}
