/*
 * Task queued by SecondaryRequestCallback on HTTP errors; its run passes a null response and the
 * stored message to handleAccountLookup on the interactor's presenter.
 */
package f.q.a.c.m0.a.callbacks;

import app.brividex.helpers.EcommerceWebController;

public final class ReportQuaternaryErrorRunnable implements EcommerceWebController.Task {
    public final SecondaryRequestCallback callback;
    public final String message;

    public ReportQuaternaryErrorRunnable(SecondaryRequestCallback secondaryRequestCallback, String message) {
        this.callback = secondaryRequestCallback;
        this.message = message;
    }

    @Override
    public final void run() {
        this.callback.interactor.presenter.handleAccountLookup(null, this.message);
    }
}
