/*
 * Task holding a VerificationCallback and a message; when run it casts the callback's bridge
 * presenter to ActivityVerificationPresenter and passes null data with the stored message to
 * showResult.
 */
package app.auth.callbacks;

import kyc.verify.presenter.ActivityVerificationPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class ShowDocumentMessageRunnable implements EcommerceWebController.Task {
    public final VerificationCallback privateContext;
    public final String request;

    public ShowDocumentMessageRunnable(VerificationCallback callback, String message) {
        this.privateContext = callback;
        this.request = message;
    }

    @Override
    public final void run() {
        VerificationCallback callback = this.privateContext;
        ActivityVerificationPresenter presenter = (ActivityVerificationPresenter) callback.bridge.presenter;
        presenter.showResult(null, this.request);
    }
}
