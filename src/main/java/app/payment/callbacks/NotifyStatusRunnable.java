package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.LandlinePresenter;

/**
 * Task giving the message to onPinEncrypted rather than a result callback; gateway.context must
 * be a LandlinePresenter.
 */
public final class NotifyStatusRunnable implements EcommerceWebController.Task {

    public final LandlineCallback owner;
    public final String message;

    public NotifyStatusRunnable(LandlineCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        ((LandlinePresenter) owner.gateway.context).onPinEncrypted(message);
    }

}
