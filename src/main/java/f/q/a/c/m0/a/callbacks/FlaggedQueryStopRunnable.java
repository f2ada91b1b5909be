/*
 * Task whose run passes a null response, the stored message and a false flag to
 * handleSyncContactsResult on the interactor's presenter; PrimaryRequestCallback queues it for
 * HTTP errors.
 */
package f.q.a.c.m0.a.callbacks;

import app.brividex.helpers.EcommerceWebController;

public final class FlaggedQueryStopRunnable implements EcommerceWebController.Task {
    public final PrimaryRequestCallback callback;
    public final String message;

    public FlaggedQueryStopRunnable(PrimaryRequestCallback primaryRequestCallback, String message) {
        this.callback = primaryRequestCallback;
        this.message = message;
    }

    @Override
    public final void run() {
        this.callback.interactor.presenter.handleSyncContactsResult(null, this.message, false);
    }
}
