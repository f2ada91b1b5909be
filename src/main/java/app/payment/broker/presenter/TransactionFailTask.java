/*
 * Same delivery as TransactionErrorTask: run sends a null result and the stored message to
 * BrokerPaymentPresenter.onBalanceResult through the TransactionPresenter's holder.host.
 */
package app.payment.broker.presenter;

import app.brividex.helpers.EcommerceWebController;

public final class TransactionFailTask implements EcommerceWebController.Task {

    public final TransactionPresenter presenter;
    public final String value;

    public TransactionFailTask(TransactionPresenter presenter, String value) {
        this.presenter = presenter;
        this.value = value;
    }

    @Override
    public void run() {
        ((BrokerPaymentPresenter) this.presenter.holder.host).onBalanceResult(null, this.value);
    }
}
