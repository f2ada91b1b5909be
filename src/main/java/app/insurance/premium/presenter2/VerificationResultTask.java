/*
 * Task queued by VerificationPresenter on success; it hands the saved TransactionResponse to
 * handleVerification with an empty message, which may schedule a status check on code 105.
 */
package app.insurance.premium.presenter2;

import app.model.response2.TransactionResponse;
import app.brividex.helpers.EcommerceWebController;

public final class VerificationResultTask implements EcommerceWebController.Task {
    public final VerificationPresenter presenter;
    public final TransactionResponse result;

    public VerificationResultTask(VerificationPresenter presenter, TransactionResponse result) {
        this.presenter = presenter;
        this.result = result;
    }

    @Override
    public final void run() {
        ((GeneralInsurancePresenter) presenter.host.view).handleVerification(result, "");
    }
}
