/*
 * Queued by KycCallback when the parsed ResponseCode is anything other than "100"; it reports the
 * fixed generic error with null data through saveSelfListData.
 */
package app.auth.callbacks;

import kyc.verify.presenter.ActivityVerificationPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class ShowResultCodeErrorRunnable implements EcommerceWebController.Task {
    public final KycCallback callback;

    public ShowResultCodeErrorRunnable(KycCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        ActivityVerificationPresenter presenter = (ActivityVerificationPresenter) this.callback.presenter.presenter;
        presenter.saveSelfListData(null, "Something went wrong. Please try again.");
    }
}
