/*
 * Queued task that hands a transaction reply to verifyTransaction, which shows it on code 100,
 * polls on code 105 and reports an error otherwise.
 */
package app.fiber.callback;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionResponse;

public final class TransactionResultTask implements EcommerceWebController.Task {
    public final TransactionCallback handler;
    public final TransactionResponse result;

    public TransactionResultTask(TransactionCallback handler, TransactionResponse result) {
        this.handler = handler;
        this.result = result;
    }

    @Override
    public final void run() {
        TransactionResponse result = this.result;
        // The host must be a FiberPaymentPresenter, or the cast throws.
        FiberPaymentPresenter host = (FiberPaymentPresenter) this.handler.context.host;
        host.verifyTransaction(result, "");
    }
}
