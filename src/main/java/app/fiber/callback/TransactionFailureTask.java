/*
 * Queued task with the same effect as TransactionErrorTask: verifyTransaction receives a null
 * reply and the message, hides progress and reports the failure.
 */
package app.fiber.callback;

import app.brividex.helpers.EcommerceWebController;

public final class TransactionFailureTask implements EcommerceWebController.Task {
    public final TransactionCallback handler;
    public final String message;

    public TransactionFailureTask(TransactionCallback handler, String message) {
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
