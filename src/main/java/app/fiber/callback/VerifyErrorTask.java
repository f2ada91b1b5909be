/*
 * Queued task that reports an error to sendPaymentRequest, where a null reply hides progress and
 * shows the error screen with the stored message.
 */
package app.fiber.callback;

import app.brividex.helpers.EcommerceWebController;

public final class VerifyErrorTask implements EcommerceWebController.Task {
    public final VerifyCallback handler;
    public final String message;

    public VerifyErrorTask(VerifyCallback handler, String message) {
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
