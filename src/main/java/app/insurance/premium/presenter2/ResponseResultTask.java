/*
 * Task queued by ResponsePresenter on success; it hands the saved PremiumResponse to
 * handlePremiumResponse with an empty message, reaching the presenter through presenter.host.view.
 */
package app.insurance.premium.presenter2;

import app.brividex.helpers.EcommerceWebController;
import app.insurance.premium.response.PremiumResponse;

public final class ResponseResultTask implements EcommerceWebController.Task {
    public final ResponsePresenter presenter;
    public final PremiumResponse response;

    public ResponseResultTask(ResponsePresenter presenter, PremiumResponse response) {
        this.presenter = presenter;
        this.response = response;
    }

    @Override
    public final void run() {
        ((GeneralInsurancePresenter) presenter.host.view).handlePremiumResponse(response, "");
    }
}
