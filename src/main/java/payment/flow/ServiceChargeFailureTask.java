/*
 * Queued by ServiceChargePresenter.onHttpError, not by its network-error callback. When run, it
 * calls handleServiceCharge with no details, which hides progress and shows the stored message.
 */
package payment.flow;

import app.brividex.helpers.EcommerceWebController;

public final class ServiceChargeFailureTask implements EcommerceWebController.Task {
    public final ServiceChargePresenter holder;

    public final String message;

    @Override
    public final void run() {
        ((PaymentFlow) holder.holder.flow).handleServiceCharge(null, message);
    }

    public ServiceChargeFailureTask(ServiceChargePresenter holder, String message) {
        super();
        this.holder = holder;
        this.message = message;
    }
}
