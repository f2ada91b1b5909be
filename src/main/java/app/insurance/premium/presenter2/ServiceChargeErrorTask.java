/*
 * Task queued by ServiceChargePresenter on an HTTP error; it calls handleServiceChargeResult with
 * a null response and the saved message, which shows the error screen and a failed verify.
 */
package app.insurance.premium.presenter2;

import app.brividex.helpers.EcommerceWebController;

public final class ServiceChargeErrorTask implements EcommerceWebController.Task {
    public final ServiceChargePresenter presenter;
    public final String message;

    public ServiceChargeErrorTask(ServiceChargePresenter presenter, String message) {
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public final void run() {
        ((GeneralInsurancePresenter) presenter.host.view).handleServiceChargeResult(null, message);
    }
}
