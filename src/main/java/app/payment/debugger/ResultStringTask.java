package app.payment.debugger;

import app.helpers.TaskRunner;
import app.payment.verify.DirectPaymentPresenter;

/**
 * Posted for HTTP errors; calls onPaymentResponse with a null response and the error message text.
 */
public final class ResultStringTask implements TaskRunner.Task {
    public final String text;
    public final ResultCallback owner;

    public ResultStringTask(ResultCallback resultCallback, String str) {
        this.owner = resultCallback;
        this.text = str;
    }

    @Override // app.helpers.TaskRunner.Task
    public final void run() {
        ((DirectPaymentPresenter) this.owner.bridge.debugger).onPaymentResponse(null, this.text);
    }
}
