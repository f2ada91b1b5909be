/*
 * Queued task that reports the stored message to ActivityVerificationPresenter.showResult with
 * null data, finding the presenter through the callback's bridge only when run executes.
 */
package app.auth.callbacks;

import kyc.verify.presenter.ActivityVerificationPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class ShowProfileErrorRunnable implements EcommerceWebController.Task {
    public final VerificationCallback callback;
    public final String request;

    public ShowProfileErrorRunnable(VerificationCallback callback, String msg) {
        this.callback = callback;
        this.request = msg;
    }

    @Override
    public final void run() {
        ((ActivityVerificationPresenter) this.callback.bridge.presenter).showResult(null, this.request);
    }
}
