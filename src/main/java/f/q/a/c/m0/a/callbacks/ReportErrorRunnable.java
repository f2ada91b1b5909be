/*
 * Task queued by MainRequestCallback on network errors; its run calls handleCancelResponse on the
 * interactor's presenter with a null body and the stored message.
 */
package f.q.a.c.m0.a.callbacks;

import app.brividex.helpers.EcommerceWebController;

public final class ReportErrorRunnable implements EcommerceWebController.Task {
    public final MainRequestCallback callback;
    public final String message;

    public ReportErrorRunnable(MainRequestCallback mainRequestCallback, String message) {
        this.callback = mainRequestCallback;
        this.message = message;
    }

    @Override
    public final void run() {
        this.callback.interactor.presenter.handleCancelResponse(null, this.message);
    }
}
