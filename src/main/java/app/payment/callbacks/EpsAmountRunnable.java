/*
 * Deferred task that reports an amount lookup with no result: run passes null and the stored
 * message to onAmountResponse. The callback's presenter.service must be an
 * EpsPaymentResponseHandler, or the cast throws.
 */
package app.payment.callbacks;

import app.presenter.payment.EpsPaymentResponseHandler;
import app.brividex.helpers.EcommerceWebController;

public final class EpsAmountRunnable implements EcommerceWebController.Task {
    public EpsAmountRunnable(StatusCallback statusCallback, String message) {
        this.callback = statusCallback;
        this.message = message;
    }

    @Override
    public final void run() {
        ((EpsPaymentResponseHandler) this.callback.presenter.service).onAmountResponse(null, this.message);
    }

    /**
     * The chain presenter.service is followed only when run executes.
     */
    public final StatusCallback callback;
    public final String message;
}
