/*
 * Task carrying a successful TransactionResponse: run passes it to
 * BrokerPaymentPresenter.onTransactionStatus together with an empty message, reached through the
 * PaymentPresenter's holder.host, which must be a BrokerPaymentPresenter.
 */
package app.payment.broker.presenter;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionResponse;

public final class PaymentSuccessTask implements EcommerceWebController.Task {

    public final PaymentPresenter presenter;
    public final TransactionResponse value;

    public PaymentSuccessTask(PaymentPresenter presenter, TransactionResponse value) {
        this.presenter = presenter;
        this.value = value;
    }

    @Override
    public void run() {
        ((BrokerPaymentPresenter) this.presenter.holder.host).onTransactionStatus(this.value, "");
    }
}
