/*
 * Task carrying a TransactionPresenter's CommissionResponse: run passes it with an empty message
 * to BrokerPaymentPresenter.onBalanceResult, reached by casting presenter.holder.host, which must
 * therefore be a BrokerPaymentPresenter.
 */
package app.payment.broker.presenter;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.CommissionResponse;

public final class TransactionSuccessTask implements EcommerceWebController.Task {

    public final TransactionPresenter presenter;
    public final CommissionResponse value;

    public TransactionSuccessTask(TransactionPresenter presenter, CommissionResponse value) {
        this.presenter = presenter;
        this.value = value;
    }

    @Override
    public void run() {
        ((BrokerPaymentPresenter) this.presenter.holder.host).onBalanceResult(this.value, "");
    }
}
