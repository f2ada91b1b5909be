/*
 * Deferred HTTP-error delivery for PayloadCallback: run calls onTransactionResult with a null
 * response and the stored error text, the same arguments the detached path passes at once.
 */
package app.debugger;

import app.zenberex.transaction.EmipTransactionPresenter;
import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionResponse;

public final class PayloadStringRunnable implements EcommerceWebController.Task {
    public final PayloadCallback owner;
    public final String message;

    @Override
    public final void run() {
        PayloadCallback callback = this.owner;
        String text = this.message;
        ((EmipTransactionPresenter)callback.session.backend).onTransactionResult((TransactionResponse)null, text);
    }

    public PayloadStringRunnable(PayloadCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }
}
