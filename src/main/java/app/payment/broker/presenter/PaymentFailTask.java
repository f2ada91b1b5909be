/*
 * Same delivery as PaymentErrorTask: run passes a null response and the stored message to
 * BrokerPaymentPresenter.onTransactionStatus through the PaymentPresenter's holder.host.
 */
package app.payment.broker.presenter;

import app.brividex.helpers.EcommerceWebController;

public final class PaymentFailTask implements EcommerceWebController.Task {

    public final PaymentPresenter presenter;
    public final String value;

    public PaymentFailTask(PaymentPresenter presenter, String value) {
        this.presenter = presenter;
        this.value = value;
    }

    @Override
    public void run() {
        ((BrokerPaymentPresenter) this.presenter.holder.host).onTransactionStatus(null, this.value);
    }
}
