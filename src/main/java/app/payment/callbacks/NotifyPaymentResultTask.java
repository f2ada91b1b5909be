package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionResponse;
import app.presenter.payment.BankBalancePresenter;

/**
 * Posted task that hands a TransactionResponse to BankBalancePresenter.onBalanceResult with an
 * empty error string. The cast throws unless the owner's view is that presenter.
 */
public final class NotifyPaymentResultTask implements EcommerceWebController.Task {
    public final ResponseHandler handler;
    public final TransactionResponse result;

    public NotifyPaymentResultTask(ResponseHandler responseHandler, TransactionResponse transactionResponse) {
        this.handler = responseHandler;
        this.result = transactionResponse;
    }

    @Override
    public final void run() {
        ((BankBalancePresenter) this.handler.owner.session).onBalanceResult(this.result, "");
    }
}
