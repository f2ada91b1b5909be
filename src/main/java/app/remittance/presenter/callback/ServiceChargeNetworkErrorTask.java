/*
 * Keeps the network error message from CountryCallback until run, which calls handleServiceCharge
 * with null and that message on the current view of the callback's presenter; that view must be a
 * RemittancePresenter.
 */
package app.remittance.presenter.callback;

import app.brividex.helpers.EcommerceWebController;
import app.remittance.presenter.RemittancePresenter;

public final class ServiceChargeNetworkErrorTask implements EcommerceWebController.Task {
    public final String message;
    public final CountryCallback callback;

    @Override
    public final void run() {
        ((RemittancePresenter) callback.presenter.view).handleServiceCharge(null, message);
    }

    public ServiceChargeNetworkErrorTask(CountryCallback callback, String message) {
        this.callback = callback;
        this.message = message;
    }
}
