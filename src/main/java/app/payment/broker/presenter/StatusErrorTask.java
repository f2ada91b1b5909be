/*
 * Task for a StatusPresenter failure: run calls BrokerPaymentPresenter.sendPaymentMessage on the
 * StatusPresenter's holder.host with a null result and the stored message.
 */
package app.payment.broker.presenter;

import app.brividex.helpers.EcommerceWebController;

public final class StatusErrorTask implements EcommerceWebController.Task {

    public final StatusPresenter presenter;
    public final String value;

    public StatusErrorTask(StatusPresenter presenter, String value) {
        this.presenter = presenter;
        this.value = value;
    }

    @Override
    public void run() {
        ((BrokerPaymentPresenter) this.presenter.holder.host).sendPaymentMessage(null, this.value);
    }
}
