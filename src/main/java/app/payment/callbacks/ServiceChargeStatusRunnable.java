/*
 * Deferred task that reports a card list with no result: run passes null and the stored message to
 * onCardListResult. The callback's owner.presenter must be a ServiceChargePresenter, or the cast
 * throws.
 */
package app.payment.callbacks;

import app.presenter.payment.ServiceChargePresenter;
import app.brividex.helpers.EcommerceWebController;

public final class ServiceChargeStatusRunnable implements EcommerceWebController.Task {
    public ServiceChargeStatusRunnable(CardListCallback cardListCallback, String message) {
        this.callback = cardListCallback;
        this.message = message;
    }

    @Override
    public final void run() {
        ((ServiceChargePresenter) this.callback.owner.presenter).onCardListResult(null, this.message);
    }

    /**
     * owner.presenter is read only when run executes.
     */
    public final CardListCallback callback;
    public final String message;
}
