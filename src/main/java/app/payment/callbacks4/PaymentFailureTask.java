/*
 * Behaves exactly like PaymentErrorTask: run forwards a null response and the stored message to
 * handleResponseCode on the owner's view's presenter, cast to SendOrRequestPresenter.
 */
package app.payment.callbacks4;

import app.brividex.helpers.EcommerceWebController;
import app.sendrequest.presenter.SendOrRequestPresenter;

public final class PaymentFailureTask implements EcommerceWebController.Task {
    public final ConfirmationCallback owner;
    public final String message;

    public PaymentFailureTask(ConfirmationCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }


    @Override
    public final void run() {
        ((SendOrRequestPresenter) this.owner.view.presenter).handleResponseCode(null, this.message);
    }
}
