package app.payment.debugger;

import app.helpers.TaskRunner;
import app.payment.verify.DirectPaymentPresenter;

/**
 * Posted for network errors; makes the same presenter call as ResultStringTask, but is kept as its
 * own task type.
 */
public final class ResultErrorTask implements TaskRunner.Task {
    public final String text;
    public final ResultCallback owner;

    public ResultErrorTask(ResultCallback resultCallback, String str) {
        this.owner = resultCallback;
        this.text = str;
    }

    @Override // app.helpers.TaskRunner.Task
    public final void run() {
        ((DirectPaymentPresenter) this.owner.bridge.debugger).onPaymentResponse(null, this.text);
    }
}
