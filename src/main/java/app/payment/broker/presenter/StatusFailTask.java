/*
 * Same delivery as StatusErrorTask: run passes a null result and the stored message to
 * sendPaymentMessage on the BrokerPaymentPresenter reached through holder.host.
 */
package app.payment.broker.presenter;

import app.brividex.helpers.EcommerceWebController;

public final class StatusFailTask implements EcommerceWebController.Task {

    public final StatusPresenter presenter;
    public final String value;

    public StatusFailTask(StatusPresenter presenter, String value) {
        this.presenter = presenter;
        this.value = value;
    }

    @Override
    public void run() {
        ((BrokerPaymentPresenter) this.presenter.holder.host).sendPaymentMessage(null, this.value);
    }
}
