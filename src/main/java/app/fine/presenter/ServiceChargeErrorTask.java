/*
 * Task built by ServiceChargeCallback for an HTTP error only. Its run passes null and the saved
 * message to handleServiceCharge on the callback's presenter.
 */
package app.fine.presenter;

import app.brividex.helpers.EcommerceWebController;

public final class ServiceChargeErrorTask implements EcommerceWebController.Task {
    public final ServiceChargeCallback callback;
    public final String message;

    @Override
    public final void run() {
        ((FinePaymentPresenter) this.callback.holder.presenter).handleServiceCharge(null, this.message);
    }

    public ServiceChargeErrorTask(ServiceChargeCallback callback, String message) {
        this.callback = callback;
        this.message = message;
    }
}
