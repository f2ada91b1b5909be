/*
 * Task for a failed payment step: run casts the PaymentPresenter's holder.host to
 * BrokerPaymentPresenter and calls onTransactionStatus with a null response and the stored
 * message.
 */
package app.payment.broker.presenter;

import app.brividex.helpers.EcommerceWebController;

public final class PaymentErrorTask implements EcommerceWebController.Task {

    public final PaymentPresenter presenter;
    public final String value;

    public PaymentErrorTask(PaymentPresenter presenter, String value) {
        this.presenter = presenter;
        this.value = value;
    }

    @Override
    public void run() {
        ((BrokerPaymentPresenter) this.presenter.holder.host).onTransactionStatus(null, this.value);
    }
}
