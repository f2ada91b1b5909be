/*
 * Queued task that hands a payment-result reply to handlePaymentResult, where the response and
 * status codes decide what the fragment shows.
 */
package app.fiber.callback;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.CommissionResponse;

public final class PaymentResultTask implements EcommerceWebController.Task {
    public final PaymentCallback handler;
    public final CommissionResponse result;

    public PaymentResultTask(PaymentCallback handler, CommissionResponse result) {
        this.handler = handler;
        this.result = result;
    }

    @Override
    public final void run() {
        CommissionResponse result = this.result;
        // The cast requires the context's host to be a FiberPaymentPresenter.
        FiberPaymentPresenter host = (FiberPaymentPresenter) this.handler.context.host;
        host.handlePaymentResult(result, "");
    }
}
