package app.payment.debugger;

import app.helpers.TaskRunner;
import app.payment.verify.DirectPaymentPresenter;

/**
 * Posted task that hands the stored text to sendEncryptedPayment on the presenter when the runner
 * executes it.
 */
public final class StringLogTask implements TaskRunner.Task {
    public final String text;
    public final TransactionCallback owner;

    public StringLogTask(TransactionCallback transactionCallback, String str) {
        this.owner = transactionCallback;
        this.text = str;
    }

    @Override // app.helpers.TaskRunner.Task
    public final void run() {
        ((DirectPaymentPresenter) this.owner.bridge.debugger).sendEncryptedPayment(this.text);
    }
}
