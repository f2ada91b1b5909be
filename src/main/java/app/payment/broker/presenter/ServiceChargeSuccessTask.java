/*
 * Task posted by ServiceChargePresenter.onSuccess; run hands the stored TransactionDetails to
 * BrokerPaymentPresenter.onServiceChargeResult with an empty message, reaching the host through
 * presenter.holder.host, which must be a BrokerPaymentPresenter.
 */
package app.payment.broker.presenter;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionDetails;

public final class ServiceChargeSuccessTask implements EcommerceWebController.Task {

    public final ServiceChargePresenter presenter;
    public final TransactionDetails value;

    public ServiceChargeSuccessTask(ServiceChargePresenter presenter, TransactionDetails value) {
        this.presenter = presenter;
        this.value = value;
    }

    @Override
    public void run() {
        ((BrokerPaymentPresenter) this.presenter.holder.host).onServiceChargeResult(this.value, "");
    }
}
