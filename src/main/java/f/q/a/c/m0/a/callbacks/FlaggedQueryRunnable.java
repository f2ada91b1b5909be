/*
 * Task whose run passes a null response, the stored message and a true flag to
 * handleSyncContactsResult on the interactor's presenter; PrimaryRequestCallback queues it for
 * network errors.
 */
package f.q.a.c.m0.a.callbacks;

import app.brividex.helpers.EcommerceWebController;

public final class FlaggedQueryRunnable implements EcommerceWebController.Task {
    public final PrimaryRequestCallback callback;
    public final String message;

    public FlaggedQueryRunnable(PrimaryRequestCallback primaryRequestCallback, String message) {
        this.callback = primaryRequestCallback;
        this.message = message;
    }

    @Override
    public final void run() {
        this.callback.interactor.presenter.handleSyncContactsResult(null, this.message, true);
    }
}
