/*
 * Queued task that reports a payment-result failure: run hands a null reply and the stored message
 * to handlePaymentResult, which shows that message on the fragment.
 */
package app.fiber.callback;

import app.brividex.helpers.EcommerceWebController;

public final class PaymentFailureTask implements EcommerceWebController.Task {
    public final PaymentCallback handler;
    public final String message;

    public PaymentFailureTask(PaymentCallback handler, String message) {
        this.handler = handler;
        this.message = message;
    }

    @Override
    public final void run() {
        String message = this.message;
        FiberPaymentPresenter host = (FiberPaymentPresenter) this.handler.context.host;
        host.handlePaymentResult(null, message);
    }
}
