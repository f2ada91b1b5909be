/*
 * Task queued by MainRequestCallback on HTTP errors; its run makes the same handleCancelResponse
 * call, with a null body and the stored message, as ReportErrorRunnable.
 */
package f.q.a.c.m0.a.callbacks;

import app.brividex.helpers.EcommerceWebController;

public final class ReportMessageRunnable implements EcommerceWebController.Task {
    public final MainRequestCallback callback;
    public final String message;

    public ReportMessageRunnable(MainRequestCallback mainRequestCallback, String message) {
        this.callback = mainRequestCallback;
        this.message = message;
    }

    @Override
    public final void run() {
        this.callback.interactor.presenter.handleCancelResponse(null, this.message);
    }
}
