package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.payment.presenter3.PaymentPresenter;

/**
 * Queued by CardCallback when the presenter is attached: runs the same PaymentPresenter.onResponse
 * call that CardCallback makes directly when it is detached.
 */
public final class CardNetworkErrorTask implements EcommerceWebController.Task {
    public final CardCallback owner;
    public final String message;

    public CardNetworkErrorTask(CardCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        ((PaymentPresenter) owner.owner.wrapped).onResponse(null, message);
    }
}
