/*
 * Holds an HTTP error for a TransactionCallback so it can be delivered later: run() hands
 * onTransactionStatus a null response and the stored text, casting owner.bridge.debugger to
 * TallatiaDirectPresenter.
 */
package app.payment.debugger;


import app.tallatia.payment.verify.TallatiaDirectPresenter;
import app.brividex.helpers.EcommerceWebController;
public final class ErrorLogTask implements EcommerceWebController.Task {
    public final String text;
    public final TransactionCallback owner;

    public ErrorLogTask(TransactionCallback transactionCallback, String text) {
        this.owner = transactionCallback;
        this.text = text;
    }

    @Override // app.helpers.EcommerceWebController.Task
    public final void run() {
        ((TallatiaDirectPresenter) this.owner.bridge.debugger).onTransactionStatus(null, this.text);
    }
}
