/*
 * Queued task that delivers a service-charge error to the presenter: run passes a null result and
 * the stored message to handleServiceChargeResult, which shows the review screen with that error.
 */
package app.fiber.callback;

import app.brividex.helpers.EcommerceWebController;

public final class ChargeErrorTask implements EcommerceWebController.Task {
    public final ServiceChargeCallback handler;
    public final String message;

    public ChargeErrorTask(ServiceChargeCallback handler, String message) {
        this.handler = handler;
        this.message = message;
    }

    @Override
    public final void run() {
        String message = this.message;
        FiberPaymentPresenter host = (FiberPaymentPresenter) this.handler.context.host;
        host.handleServiceChargeResult(null, message);
    }
}
