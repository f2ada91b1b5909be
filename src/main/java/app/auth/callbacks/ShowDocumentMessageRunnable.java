/*
 * Queued task that passes a caller-chosen message, with null data, to
 * ActivityVerificationPresenter.showResult, finding the presenter through the callback's bridge.
 */
package app.auth.callbacks;

import kyc.verify.presenter.ActivityVerificationPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class ShowDocumentMessageRunnable implements EcommerceWebController.Task {
    public final VerificationCallback callback;
    /**
     * Message shown as given; the constructor does not check it.
     */
    public final String request;

    public ShowDocumentMessageRunnable(VerificationCallback callback, String message) {
        this.callback = callback;
        this.request = message;
    }

    @Override
    public final void run() {
        VerificationCallback callback = this.callback;
        ActivityVerificationPresenter presenter = (ActivityVerificationPresenter) callback.bridge.presenter;
        presenter.showResult(null, this.request);
    }
}
