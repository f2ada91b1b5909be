/*
 * Queued task that, when run, hands the stored message to onVerificationResult on the
 * ArrowNetPresenter at owner.callbackHost.listener, with null in place of a result, so the
 * presenter receives only the text.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.ArrowNetPresenter;

public final class DeliverMessageTask implements EcommerceWebController.Task {
    public final ArrowNetPaymentCallback owner;
    public final String message;

    public DeliverMessageTask(ArrowNetPaymentCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        ((ArrowNetPresenter) this.owner.callbackHost.listener).onVerificationResult(null, message);
    }
}
