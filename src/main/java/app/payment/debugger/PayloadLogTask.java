package app.payment.debugger;

import app.helpers.TaskRunner;
import app.model.response2.TransactionResponse;
import app.payment.verify.DirectPaymentPresenter;

/**
 * Carries a successful TransactionResponse to onTransactionStatus; the empty string means no error
 * text comes with it.
 */
public final class PayloadLogTask implements TaskRunner.Task {
    public final TransactionResponse payload;
    public final TransactionCallback owner;

    public PayloadLogTask(TransactionCallback transactionCallback, TransactionResponse transactionResponse) {
        this.owner = transactionCallback;
        this.payload = transactionResponse;
    }

    @Override // app.helpers.TaskRunner.Task
    public final void run() {
        ((DirectPaymentPresenter) this.owner.bridge.debugger).onTransactionStatus(this.payload, "");
    }
}
