/*
 * Deferred task posted by TransactionCallback on success; run forwards the stored
 * TransactionResponse to onTransactionStatus with an empty message, the same call made directly
 * when the presenter is detached. The owner serves only to reach bridge.debugger.
 */
package app.payment.debugger;


import app.tallatia.payment.verify.TallatiaDirectPresenter;
import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionResponse;
public final class PayloadLogTask implements EcommerceWebController.Task {
    public final TransactionResponse payload;
    public final TransactionCallback owner;

    public PayloadLogTask(TransactionCallback transactionCallback, TransactionResponse transactionResponse) {
        this.owner = transactionCallback;
        this.payload = transactionResponse;
    }

    @Override // app.helpers.EcommerceWebController.Task
    public final void run() {
        ((TallatiaDirectPresenter) this.owner.bridge.debugger).onTransactionStatus(this.payload, "");
    }
}
