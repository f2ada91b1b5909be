/*
 * Task for a TransactionPresenter failure: run calls onBalanceResult on the BrokerPaymentPresenter
 * at holder.host, passing a null result in place of a CommissionResponse, along with the stored
 * message.
 */
package app.payment.broker.presenter;

import app.brividex.helpers.EcommerceWebController;

public final class TransactionErrorTask implements EcommerceWebController.Task {

    public final TransactionPresenter presenter;
    public final String value;

    public TransactionErrorTask(TransactionPresenter presenter, String value) {
        this.presenter = presenter;
        this.value = value;
    }

    @Override
    public void run() {
        ((BrokerPaymentPresenter) this.presenter.holder.host).onBalanceResult(null, this.value);
    }
}
