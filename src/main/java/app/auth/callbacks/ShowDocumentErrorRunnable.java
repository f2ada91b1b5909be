/*
 * Task holding a VerificationCallback; when run it casts the callback's bridge presenter to
 * ActivityVerificationPresenter and calls showResult with null data and the fixed retry message.
 */
package app.auth.callbacks;

import kyc.verify.presenter.ActivityVerificationPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class ShowDocumentErrorRunnable implements EcommerceWebController.Task {
    public final VerificationCallback privateContext;

    public ShowDocumentErrorRunnable(VerificationCallback callback) {
        this.privateContext = callback;
    }

    @Override
    public final void run() {
        ActivityVerificationPresenter presenter = (ActivityVerificationPresenter) this.privateContext.bridge.presenter;
        presenter.showResult(null, "Something went wrong. Please try again.");
    }
}
