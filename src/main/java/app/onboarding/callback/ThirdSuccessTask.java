/*
 * Passes the stored UserCheckResponse and an empty message to SignUpPresenter.onVerifyResult. The
 * presenter is reached two levels deep, through owner.owner.view, which must be a SignUpPresenter.
 */
package app.onboarding.callback;

import app.brividex.helpers.EcommerceWebController;
import app.auth.presenter.SignUpPresenter;
import app.model.usercheck.UserCheckResponse;

public final class ThirdSuccessTask implements EcommerceWebController.Task {
    public final UploadImageCallback owner;
    public final UserCheckResponse value;

    public ThirdSuccessTask(UploadImageCallback owner, UserCheckResponse value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void run() {
        ((SignUpPresenter) owner.owner.view).onVerifyResult(value, "");
    }
}
