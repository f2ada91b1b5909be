/*
 * Posted by TransactionCallback.onNetworkError with the callback's tag, not the error message, as
 * its text; run() passes that text to sendEncryptedPayment on the presenter.
 */
package app.payment.debugger;


import app.tallatia.payment.verify.TallatiaDirectPresenter;
import app.brividex.helpers.EcommerceWebController;
public final class StringLogTask implements EcommerceWebController.Task {
    public final String text;
    public final TransactionCallback owner;

    public StringLogTask(TransactionCallback transactionCallback, String text) {
        this.owner = transactionCallback;
        this.text = text;
    }

    @Override // app.helpers.EcommerceWebController.Task
    public final void run() {
        ((TallatiaDirectPresenter) this.owner.bridge.debugger).sendEncryptedPayment(this.text);
    }
}
