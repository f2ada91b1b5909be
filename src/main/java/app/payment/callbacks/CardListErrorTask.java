package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.ServiceChargePresenter;

/**
 * Queued by CardListCallback when the presenter is attached: runs the same ServiceChargePresenter.onCardListResult call that CardListCallback makes
 * directly when it is detached.
 */
public final class CardListErrorTask implements EcommerceWebController.Task {
    public final CardListCallback owner;
    public final String message;

    public CardListErrorTask(CardListCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        ((ServiceChargePresenter) owner.owner.presenter).onCardListResult(null, message);
    }
}
