package app.payment.debugger;

import app.helpers.TaskRunner;
import app.payment.verify.DirectPaymentPresenter;

/**
 * Delivers an HTTP error message to onTransactionStatus with a null response, so the presenter
 * gets only the text.
 */
public final class ErrorLogTask implements TaskRunner.Task {
    public final String text;
    public final TransactionCallback owner;

    public ErrorLogTask(TransactionCallback transactionCallback, String str) {
        this.owner = transactionCallback;
        this.text = str;
    }

    @Override // app.helpers.TaskRunner.Task
    public final void run() {
        ((DirectPaymentPresenter) this.owner.bridge.debugger).onTransactionStatus(null, this.text);
    }
}
