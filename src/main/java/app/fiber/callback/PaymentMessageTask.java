/*
 * Queued task with the same effect as PaymentFailureTask: run passes a null reply and its message
 * to handlePaymentResult on the presenter behind the shared context.
 */
package app.fiber.callback;

import app.brividex.helpers.EcommerceWebController;

public final class PaymentMessageTask implements EcommerceWebController.Task {
    public final PaymentCallback handler;
    public final String message;

    public PaymentMessageTask(PaymentCallback handler, String message) {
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
