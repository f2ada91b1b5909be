/*
 * Deferred success delivery for PayloadCallback: run calls onTransactionResult with the stored
 * transaction response and an empty message, just as the detached path does without queuing.
 */
package app.debugger;

import app.zenberex.transaction.EmipTransactionPresenter;
import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionResponse;

public final class PayloadRunnable implements EcommerceWebController.Task {
    public final PayloadCallback owner;
    public final TransactionResponse payload;

    @Override
    public final void run() {
        PayloadCallback callback = this.owner;
        TransactionResponse response = this.payload;
        ((EmipTransactionPresenter)callback.session.backend).onTransactionResult(response, "");
    }

    public PayloadRunnable(PayloadCallback owner, TransactionResponse payload) {
        this.owner = owner;
        this.payload = payload;
    }
}
