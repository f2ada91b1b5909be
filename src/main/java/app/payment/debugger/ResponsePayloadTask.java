/*
 * Deferred task posted by ResponseCallback on success; run forwards the stored TransactionDetails
 * to onChargeDetails with an empty message, matching the call ResponseCallback makes directly when
 * the presenter is detached.
 */
package app.payment.debugger;


import app.tallatia.payment.verify.TallatiaDirectPresenter;
import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionDetails;
public final class ResponsePayloadTask implements EcommerceWebController.Task {
    public final TransactionDetails payload;
    public final ResponseCallback owner;

    public ResponsePayloadTask(ResponseCallback responseCallback, TransactionDetails transactionDetails) {
        this.owner = responseCallback;
        this.payload = transactionDetails;
    }

    @Override // app.helpers.EcommerceWebController.Task
    public final void run() {
        ((TallatiaDirectPresenter) this.owner.bridge.debugger).onChargeDetails(this.payload, "");
    }
}
