/*
 * Task carrying a StatusPresenter's successful TransactionResponse: run passes it with an empty
 * message to BrokerPaymentPresenter.sendPaymentMessage, casting presenter.holder.host, so a host
 * of another type throws ClassCastException.
 */
package app.payment.broker.presenter;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionResponse;

public final class StatusSuccessTask implements EcommerceWebController.Task {

    public final StatusPresenter presenter;
    public final TransactionResponse value;

    public StatusSuccessTask(StatusPresenter presenter, TransactionResponse value) {
        this.presenter = presenter;
        this.value = value;
    }

    @Override
    public void run() {
        ((BrokerPaymentPresenter) this.presenter.holder.host).sendPaymentMessage(this.value, "");
    }
}
