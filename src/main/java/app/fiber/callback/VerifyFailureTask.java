/*
 * Queued task with the same effect as VerifyErrorTask: sendPaymentRequest gets a null reply and
 * shows the error screen with this message.
 */
package app.fiber.callback;

import app.brividex.helpers.EcommerceWebController;

public final class VerifyFailureTask implements EcommerceWebController.Task {
    public final VerifyCallback handler;
    public final String message;

    public VerifyFailureTask(VerifyCallback handler, String message) {
        this.handler = handler;
        this.message = message;
    }

    @Override
    public final void run() {
        String message = this.message;
        FiberPaymentPresenter host = (FiberPaymentPresenter) this.handler.context.host;
        host.sendPaymentRequest(null, message);
    }
}
