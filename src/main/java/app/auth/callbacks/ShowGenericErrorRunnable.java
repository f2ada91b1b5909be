/*
 * Queued by KycCallback when reading the body or parsing the JSON fails; it reports the fixed
 * generic error through saveSelfListData with null data.
 */
package app.auth.callbacks;

import kyc.verify.presenter.ActivityVerificationPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class ShowGenericErrorRunnable implements EcommerceWebController.Task {
    public final KycCallback callback;

    public ShowGenericErrorRunnable(KycCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        ActivityVerificationPresenter presenter = (ActivityVerificationPresenter) this.callback.presenter.presenter;
        presenter.saveSelfListData(null, "Something went wrong. Please try again.");
    }
}
