/*
 * Task queued by TertiaryRequestCallback on network errors; its run passes a null body and the
 * stored message to handleGetRequestList on the interactor's presenter.
 */
package f.q.a.c.m0.a.callbacks;

import app.brividex.helpers.EcommerceWebController;

public final class ReportSenaryErrorRunnable implements EcommerceWebController.Task {
    public final TertiaryRequestCallback callback;
    public final String message;

    public ReportSenaryErrorRunnable(TertiaryRequestCallback tertiaryRequestCallback, String message) {
        this.callback = tertiaryRequestCallback;
        this.message = message;
    }

    @Override
    public final void run() {
        this.callback.interactor.presenter.handleGetRequestList(null, this.message);
    }
}
