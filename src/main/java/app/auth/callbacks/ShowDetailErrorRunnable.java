/*
 * Queued task that passes its stored message, with a null response, to
 * ApiVerificationPresenter.handleResponse, reaching the presenter through the callback's holder.
 */
package app.auth.callbacks;

import kyc.verify.presenter.ApiVerificationPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class ShowDetailErrorRunnable implements EcommerceWebController.Task {
    public final SecondaryRequestCallback callback;
    /**
     * Message text, passed unchanged as handleResponse's second argument.
     */
    public final String request;

    public ShowDetailErrorRunnable(SecondaryRequestCallback callback, String msg) {
        this.callback = callback;
        request = msg;
    }

    @Override
    public final void run() {
        ((ApiVerificationPresenter) this.callback.holder.presenter).handleResponse(null, request);
    }
}
