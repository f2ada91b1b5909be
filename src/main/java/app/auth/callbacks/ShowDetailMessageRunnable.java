/*
 * Queued task that calls ApiVerificationPresenter.handleResponse with a null response and the
 * stored message; the presenter is found through the callback's holder only when run executes.
 */
package app.auth.callbacks;

import kyc.verify.presenter.ApiVerificationPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class ShowDetailMessageRunnable implements EcommerceWebController.Task {
    public final SecondaryRequestCallback callback;
    /**
     * Message text given to the constructor.
     */
    public final String request;

    public ShowDetailMessageRunnable(SecondaryRequestCallback callback, String request) {
        this.callback = callback;
        this.request = request;
    }

    @Override
    public final void run() {
        ((ApiVerificationPresenter) this.callback.holder.presenter).handleResponse(null, this.request);
    }
}
