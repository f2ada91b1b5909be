/*
 * Task built by ServiceChargeCallback on success. Its run hands the stored transaction details,
 * with an empty message, to handleServiceCharge on the presenter reached through the callback's
 * holder.
 */
package app.fine.presenter;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionDetails;

public final class ServiceChargeSuccessTask implements EcommerceWebController.Task {
    public final ServiceChargeCallback callback;
    public final TransactionDetails data;

    @Override
    public final void run() {
        ((FinePaymentPresenter) this.callback.holder.presenter).handleServiceCharge(this.data, "");
    }

    public ServiceChargeSuccessTask(ServiceChargeCallback callback, TransactionDetails data) {
        this.callback = callback;
        this.data = data;
    }
}
