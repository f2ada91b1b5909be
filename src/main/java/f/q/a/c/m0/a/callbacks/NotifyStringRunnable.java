/*
 * Error-side task for ListResultCallback. It keeps the callback and message until run, which goes
 * through callback.presenter.presenter to reach the handler.
 */
package f.q.a.c.m0.a.callbacks;

import app.brividex.helpers.EcommerceWebController;

/**
 * Hands a null result and the message to handleTransactionStatus.
 */
public final class NotifyStringRunnable implements EcommerceWebController.Task {
    public final ListResultCallback callback;
    public final String message;

    public NotifyStringRunnable(ListResultCallback listResultCallback, String message) {
        this.callback = listResultCallback;
        this.message = message;
    }

    @Override
    public final void run() {
        this.callback.presenter.presenter.handleTransactionStatus(null, this.message);
    }
}
