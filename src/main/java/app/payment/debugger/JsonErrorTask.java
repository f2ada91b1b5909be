package app.payment.debugger;

import app.helpers.TaskRunner;
import app.payment.verify.DirectPaymentPresenter;

/**
 * Posted for HTTP errors; makes the same presenter call as JsonStringTask: a null response plus
 * the text.
 */
public final class JsonErrorTask implements TaskRunner.Task {
    public final String text;
    public final JsonCallback owner;

    public JsonErrorTask(JsonCallback jsonCallback, String str) {
        this.owner = jsonCallback;
        this.text = str;
    }

    @Override // app.helpers.TaskRunner.Task
    public final void run() {
        ((DirectPaymentPresenter) this.owner.bridge.debugger).onConfirmationResponse(null, this.text);
    }
}
