/*
 * Queued task that reports a fixed generic error to ActivityVerificationPresenter.showResult with
 * null data, finding the presenter through the callback's bridge when run executes.
 */
package app.auth.callbacks;

import kyc.verify.presenter.ActivityVerificationPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class ShowDocumentErrorRunnable implements EcommerceWebController.Task {
    public final VerificationCallback callback;

    public ShowDocumentErrorRunnable(VerificationCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        ActivityVerificationPresenter presenter = (ActivityVerificationPresenter) this.callback.bridge.presenter;
        presenter.showResult(null, "Something went wrong. Please try again.");
    }
}
