/*
 * Queued by JyotiCallbackPresenter on success. When run, it passes the stored charge to
 * onServiceCharge with an empty error text, which builds the review page when the code is 100.
 */
package app.insurance.jyoti.presenter;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionDetails;

public final class ServiceChargeSuccessTask implements EcommerceWebController.Task {
    public final JyotiCallbackPresenter presenter;
    public final TransactionDetails charge;
    public ServiceChargeSuccessTask(JyotiCallbackPresenter presenter, TransactionDetails charge) {
        this.presenter = presenter;
        this.charge = charge;
    }
    @Override
    public final void run() {
        ((JyotiInsurancePresenter) presenter.holder.view).onServiceCharge(charge, "");
    }
}
