/*
 * Deferred task that reports a payment start with no result: run passes null and the stored
 * message to onPaymentInit. The callback's gateway.listener must be a WorldLinkPresenter, or the
 * cast throws.
 */
package app.payment.callbacks;

import app.presenter.payment.WorldLinkPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class WorldlinkInitRunnable implements EcommerceWebController.Task {
    public WorldlinkInitRunnable(WorldlinkPaymentCallback worldlinkPaymentCallback, String message) {
        this.callback = worldlinkPaymentCallback;
        this.message = message;
    }

    @Override
    public final void run() {
        ((WorldLinkPresenter) this.callback.gateway.listener).onPaymentInit(null, this.message);
    }

    /**
     * gateway.listener is followed only when run executes.
     */
    public final WorldlinkPaymentCallback callback;
    public final String message;
}
