package app.payment.debugger;

import app.helpers.TaskRunner;
import app.payment.verify.DirectPaymentPresenter;

/**
 * Posted for HTTP errors from ResponseCallback; hands onChargeDetails a null details object and
 * the message.
 */
public final class ResponseStringTask implements TaskRunner.Task {
    public final String text;
    public final ResponseCallback owner;

    public ResponseStringTask(ResponseCallback responseCallback, String str) {
        this.owner = responseCallback;
        this.text = str;
    }

    @Override // app.helpers.TaskRunner.Task
    public final void run() {
        ((DirectPaymentPresenter) this.owner.bridge.debugger).onChargeDetails(null, this.text);
    }
}
