package app.onboarding.callback;

import app.model.response.GenericResponse;
import app.auth.presenter.SignUpPresenter;
import app.brividex.helpers.EcommerceWebController;

/**
 * Delivers a KYC response with "" as the message, the counterpart of KycErrorTask's null response.
 * owner.owner.view must be a SignUpPresenter.
 */
public final class KycResultTask implements EcommerceWebController.Task {
    public final SignUpCallback owner;
    public final GenericResponse response;

    @Override
    public final void run() {
        ((SignUpPresenter) this.owner.owner.view).onKycResult(this.response, "");
    }

    public KycResultTask(SignUpCallback owner, GenericResponse response) {
        this.owner = owner;
        this.response = response;
    }
}
