/*
 * Deferred task that reports a code lookup with no result: run passes null and the stored message
 * to onCodeResponse. The callback's view.service must be an EpsPaymentResponseHandler, or the cast
 * throws.
 */
package app.payment.callbacks;

import app.presenter.payment.EpsPaymentResponseHandler;
import app.brividex.helpers.EcommerceWebController;

public final class EpsCodeRunnable implements EcommerceWebController.Task {
    public EpsCodeRunnable(ResultCallback resultCallback, String message) {
        this.callback = resultCallback;
        this.message = message;
    }

    @Override
    public final void run() {
        ((EpsPaymentResponseHandler) this.callback.view.service).onCodeResponse(null, this.message);
    }

    /**
     * view.service is read when run executes.
     */
    public final ResultCallback callback;
    public final String message;
}
