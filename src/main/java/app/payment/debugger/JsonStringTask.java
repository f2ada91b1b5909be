package app.payment.debugger;

import app.helpers.TaskRunner;
import app.payment.verify.DirectPaymentPresenter;

/**
 * Posted for network errors; passes a null response and the error text to onConfirmationResponse.
 */
public final class JsonStringTask implements TaskRunner.Task {
    public final String text;
    public final JsonCallback owner;

    public JsonStringTask(JsonCallback jsonCallback, String str) {
        this.owner = jsonCallback;
        this.text = str;
    }

    @Override // app.helpers.TaskRunner.Task
    public final void run() {
        ((DirectPaymentPresenter) this.owner.bridge.debugger).onConfirmationResponse(null, this.text);
    }
}
