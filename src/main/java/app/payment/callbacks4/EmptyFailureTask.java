/*
 * Holds only its owner and, when run, calls confirmTransaction with an empty string on the
 * presenter reached through the owner's view.
 */
package app.payment.callbacks4;

import app.brividex.helpers.EcommerceWebController;
import app.sendrequest.presenter.SendOrRequestPresenter;

public final class EmptyFailureTask implements EcommerceWebController.Task {
    public final PaymentCallback owner;


    public EmptyFailureTask(PaymentCallback owner) {
        this.owner = owner;
    }


    @Override
    public final void run() {
        ((SendOrRequestPresenter) this.owner.view.presenter).confirmTransaction("");
    }
}
