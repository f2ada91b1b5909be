package f.q.a.c.m0.a.callbacks;

import app.brividex.helpers.EcommerceWebController;

/**
 * Queued by TertiaryRequestCallback on a network error. It passes a null body and the message to
 * handleGetRequestList.
 */
public final class ReportSenaryErrorRunnable implements EcommerceWebController.Task {
    public final TertiaryRequestCallback callback;
    public final String message;

    public ReportSenaryErrorRunnable(TertiaryRequestCallback tertiaryRequestCallback, String str) {
        this.callback = tertiaryRequestCallback;
        this.message = str;
    }

    @Override
    public final void run() {
        this.callback.interactor.presenter.handleGetRequestList(null, this.message);
    }
}
