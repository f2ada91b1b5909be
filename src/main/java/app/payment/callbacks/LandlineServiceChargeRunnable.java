/*
 * Deferred task for the failure side of a service charge lookup: run passes null details and the
 * stored message to onServiceCharge. The callback's holder.context must be a LandlinePresenter, or
 * the cast throws.
 */
package app.payment.callbacks;

import app.presenter.payment.LandlinePresenter;
import app.brividex.helpers.EcommerceWebController;

public final class LandlineServiceChargeRunnable implements EcommerceWebController.Task {
    public LandlineServiceChargeRunnable(LandlineServiceChargeCallback landlineCallback, String message) {
        this.callback = landlineCallback;
        this.message = message;
    }

    @Override
    public final void run() {
        ((LandlinePresenter) this.callback.holder.context).onServiceCharge(null, this.message);
    }

    /**
     * holder.context is read when run executes.
     */
    public final LandlineServiceChargeCallback callback;
    public final String message;
}
