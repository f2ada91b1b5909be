/*
 * Queued by ServiceChargePresenter.onSuccess. When run, it passes the stored details to
 * handleServiceCharge, which parses the commission and charge amounts into cashback info, or shows
 * the description when the code is not 100.
 */
package payment.flow;

import app.brividex.helpers.EcommerceWebController;

import app.model.response2.TransactionDetails;

public final class ServiceChargeSuccessTask implements EcommerceWebController.Task {
    public final ServiceChargePresenter holder;

    public final TransactionDetails response;

    @Override
    public final void run() {
        ((PaymentFlow) holder.holder.flow).handleServiceCharge(response, "");
    }

    public ServiceChargeSuccessTask(ServiceChargePresenter holder, TransactionDetails response) {
        super();
        this.holder = holder;
        this.response = response;
    }
}
