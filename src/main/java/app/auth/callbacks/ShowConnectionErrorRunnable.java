/*
 * Queued by KycCallback when the HTTP status is not successful; when it runs, it reports the fixed
 * generic error with null data through saveSelfListData.
 */
package app.auth.callbacks;

import kyc.verify.presenter.ActivityVerificationPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class ShowConnectionErrorRunnable implements EcommerceWebController.Task {
    public final KycCallback callback;

    public ShowConnectionErrorRunnable(KycCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        ActivityVerificationPresenter presenter = (ActivityVerificationPresenter) this.callback.presenter.presenter;
        presenter.saveSelfListData(null, "Something went wrong. Please try again.");
    }
}
