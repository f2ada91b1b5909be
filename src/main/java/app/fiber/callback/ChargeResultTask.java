/*
 * Queued task that hands a service-charge reply to the presenter reached through the callback's
 * shared context.
 */
package app.fiber.callback;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionDetails;

public final class ChargeResultTask implements EcommerceWebController.Task {
    public final ServiceChargeCallback handler;
    public final TransactionDetails response;

    public ChargeResultTask(ServiceChargeCallback handler, TransactionDetails response) {
        this.handler = handler;
        this.response = response;
    }

    @Override
    public final void run() {
        TransactionDetails response = this.response;
        // The cast assumes the context's host is a FiberPaymentPresenter; any other host throws
        // ClassCastException.
        FiberPaymentPresenter host = (FiberPaymentPresenter) this.handler.context.host;
        host.handleServiceChargeResult(response, "");
    }
}
