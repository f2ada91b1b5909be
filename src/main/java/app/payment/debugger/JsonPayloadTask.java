/*
 * Deferred task posted by JsonCallback on success; run forwards the stored CommissionResponse to
 * onConfirmationResponse with an empty message, the same call JsonCallback makes directly when the
 * presenter is detached.
 */
package app.payment.debugger;


import app.tallatia.payment.verify.TallatiaDirectPresenter;
import app.brividex.helpers.EcommerceWebController;
import app.model.response2.CommissionResponse;
public final class JsonPayloadTask implements EcommerceWebController.Task {
    public final CommissionResponse payload;
    public final JsonCallback owner;

    public JsonPayloadTask(JsonCallback jsonCallback, CommissionResponse commissionResponse) {
        this.owner = jsonCallback;
        this.payload = commissionResponse;
    }

    @Override // app.helpers.EcommerceWebController.Task
    public final void run() {
        ((TallatiaDirectPresenter) this.owner.bridge.debugger).onConfirmationResponse(this.payload, "");
    }
}
