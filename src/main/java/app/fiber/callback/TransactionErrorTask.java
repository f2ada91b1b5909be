/*
 * Queued task that reports a transaction error: run calls verifyTransaction with a null reply and
 * the stored message, which hides progress and shows the error.
 */
package app.fiber.callback;

import app.brividex.helpers.EcommerceWebController;

public final class TransactionErrorTask implements EcommerceWebController.Task {
    public final TransactionCallback handler;
    public final String message;

    public TransactionErrorTask(TransactionCallback handler, String message) {
        this.handler = handler;
        this.message = message;
    }

    @Override
    public final void run() {
        String message = this.message;
        FiberPaymentPresenter host = (FiberPaymentPresenter) this.handler.context.host;
        host.verifyTransaction(null, message);
    }
}
