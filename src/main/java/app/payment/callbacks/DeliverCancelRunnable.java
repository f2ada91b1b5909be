/*
 * Task that passes a null result and the stored message to onTransactionResult on
 * owner.gateway.listener. That listener must be a WorldLinkPresenter or the cast throws
 * ClassCastException when run.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.WorldLinkPresenter;

public final class DeliverCancelRunnable implements EcommerceWebController.Task {

    public final GatewayResultRelay owner;
    public final String message;

    public DeliverCancelRunnable(GatewayResultRelay owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        ((WorldLinkPresenter) owner.gateway.listener).onTransactionResult(null, message);
    }

}
