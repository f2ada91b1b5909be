/*
 * Task queued by ServiceChargePresenter on success; it hands the saved TransactionDetails to
 * handleServiceChargeResult with an empty message, reaching the presenter through
 * presenter.host.view.
 */
package app.insurance.premium.presenter2;

import app.model.response2.TransactionDetails;
import app.brividex.helpers.EcommerceWebController;

public final class ServiceChargeResultTask implements EcommerceWebController.Task {
    public final ServiceChargePresenter presenter;
    public final TransactionDetails result;

    public ServiceChargeResultTask(ServiceChargePresenter presenter, TransactionDetails result) {
        this.presenter = presenter;
        this.result = result;
    }

    @Override
    public final void run() {
        ((GeneralInsurancePresenter) presenter.host.view).handleServiceChargeResult(result, "");
    }
}
