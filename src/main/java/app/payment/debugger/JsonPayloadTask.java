package app.payment.debugger;

import app.helpers.TaskRunner;
import app.model.response2.CommissionResponse;
import app.payment.verify.DirectPaymentPresenter;

/**
 * Posted on success; gives the CommissionResponse to onConfirmationResponse with an empty string
 * meaning no error.
 */
public final class JsonPayloadTask implements TaskRunner.Task {
    public final CommissionResponse payload;
    public final JsonCallback owner;

    public JsonPayloadTask(JsonCallback jsonCallback, CommissionResponse commissionResponse) {
        this.owner = jsonCallback;
        this.payload = commissionResponse;
    }

    @Override // app.helpers.TaskRunner.Task
    public final void run() {
        ((DirectPaymentPresenter) this.owner.bridge.debugger).onConfirmationResponse(this.payload, "");
    }
}
