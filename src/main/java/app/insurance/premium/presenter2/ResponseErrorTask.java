/*
 * Task queued by ResponsePresenter on a network error; it calls handlePremiumResponse with a null
 * response and the saved message, so no details are shown.
 */
package app.insurance.premium.presenter2;

import app.brividex.helpers.EcommerceWebController;

public final class ResponseErrorTask implements EcommerceWebController.Task {
    public final ResponsePresenter presenter;
    public final String message;

    public ResponseErrorTask(ResponsePresenter presenter, String message) {
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public final void run() {
        ((GeneralInsurancePresenter) presenter.host.view).handlePremiumResponse(null, message);
    }
}
