/*
 * Task queued by VerificationPresenter on an HTTP error; it calls handleVerification with a null
 * response and the saved message, which hides progress and reports no result.
 */
package app.insurance.premium.presenter2;

import app.brividex.helpers.EcommerceWebController;

public final class VerificationFailureTask implements EcommerceWebController.Task {
    public final VerificationPresenter presenter;
    public final String message;

    public VerificationFailureTask(VerificationPresenter presenter, String message) {
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public final void run() {
        ((GeneralInsurancePresenter) presenter.host.view).handleVerification(null, message);
    }
}
