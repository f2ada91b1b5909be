/*
 * Queued task that calls ApiVerificationPresenter.onRawResponse with a null body and the stored
 * message, finding the presenter through the callback's holder.
 */
package app.auth.callbacks;

import kyc.verify.presenter.ApiVerificationPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class ShowErrorMessageRunnable implements EcommerceWebController.Task {
    public final PrimaryRequestCallback callback;
    /**
     * Message text given to the constructor.
     */
    public final String request;

    public ShowErrorMessageRunnable(PrimaryRequestCallback callback, String msg) {
        this.callback = callback;
        request = msg;
    }

    @Override
    public final void run() {
        ((ApiVerificationPresenter) this.callback.holder.presenter).onRawResponse(null, request);
    }
}
