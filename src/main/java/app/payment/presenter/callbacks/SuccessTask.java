/*
 * Carries a TransactionStatusResponse for a BrokerPaymentPresenterCallback owner. When run, it
 * reaches the presenter through owner.host and calls onVerifyResult, which either ends progress or
 * schedules the delayed 105 check.
 */
package app.payment.presenter.callbacks;

import app.model.response2.TransactionStatusResponse;
import app.brividex.helpers.EcommerceWebController;

public final class SuccessTask implements EcommerceWebController.Task {

    public final BrokerPaymentPresenterCallback owner;

    public final TransactionStatusResponse response;

    @Override
    public final void run() {
        ((BankLinkPresenter) this.owner.host.presenter).onVerifyResult(this.response, "");
    }

    public SuccessTask(BrokerPaymentPresenterCallback brokerPresenterCallback, TransactionStatusResponse transactionStatusResponse) {
        this.owner = brokerPresenterCallback;
        this.response = transactionStatusResponse;
    }
}
