/*
 * Task posted by ServiceChargePresenter for both network and HTTP failures; run passes a null
 * result and the stored message to BrokerPaymentPresenter.onServiceChargeResult.
 */
package app.payment.broker.presenter;

import app.brividex.helpers.EcommerceWebController;

public final class ServiceChargeErrorTask implements EcommerceWebController.Task {

    public final ServiceChargePresenter presenter;
    public final String value;

    public ServiceChargeErrorTask(ServiceChargePresenter presenter, String value) {
        this.presenter = presenter;
        this.value = value;
    }

    @Override
    public void run() {
        ((BrokerPaymentPresenter) this.presenter.holder.host).onServiceChargeResult(null, this.value);
    }
}
