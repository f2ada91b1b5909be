/*
 * Queued by KycCallback.onFailure; it passes that method's chosen message, either the connectivity
 * text or the generic one, to saveSelfListData with null data.
 */
package app.auth.callbacks;

import kyc.verify.presenter.ActivityVerificationPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class ShowErrorRunnable implements EcommerceWebController.Task {
    public final KycCallback callback;
    public final String request;

    public ShowErrorRunnable(KycCallback callback, String message) {
        this.callback = callback;
        this.request = message;
    }

    @Override
    public final void run() {
        ActivityVerificationPresenter presenter = (ActivityVerificationPresenter) this.callback.presenter.presenter;
        presenter.saveSelfListData(null, request);
    }
}
