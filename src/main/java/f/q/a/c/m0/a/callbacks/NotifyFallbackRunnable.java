/*
 * Task whose run reports a failure by handing a null status and the stored message to
 * handleTransactionStatus, reached through callback.presenter.presenter.
 */
package f.q.a.c.m0.a.callbacks;

import app.brividex.helpers.EcommerceWebController;

public final class NotifyFallbackRunnable implements EcommerceWebController.Task {
    public final ListResultCallback callback;
    public final String message;

    public NotifyFallbackRunnable(ListResultCallback listResultCallback, String message) {
        this.callback = listResultCallback;
        this.message = message;
    }

    @Override
    public final void run() {
        this.callback.presenter.presenter.handleTransactionStatus(null, this.message);
    }
}
