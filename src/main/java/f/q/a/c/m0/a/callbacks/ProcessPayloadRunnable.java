/*
 * Task whose run reports a failure to handleRequestMoneyMessageResult with a null result and the
 * stored message, reaching the handler through a ResultCallback's callback.presenter.presenter.
 */
package f.q.a.c.m0.a.callbacks;

import app.brividex.helpers.EcommerceWebController;

public final class ProcessPayloadRunnable implements EcommerceWebController.Task {
    public final ResultCallback callback;
    public final String message;

    public ProcessPayloadRunnable(ResultCallback resultCallback, String message) {
        this.callback = resultCallback;
        this.message = message;
    }

    @Override
    public final void run() {
        this.callback.presenter.presenter.handleRequestMoneyMessageResult(null, this.message);
    }
}
