package app.payment.callbacks;

import app.model.response2.TransactionResponse;
import app.presenter.payment.AddMoneyPresenter;
import app.brividex.helpers.EcommerceWebController;

/**
 * Success path: the response plus an empty message. The sender's api must be an AddMoneyPresenter,
 * or the cast throws.
 */
public final class FbSuccessRunnable implements EcommerceWebController.Task {
    public FbSuccessRunnable(BankRequestSender listener, TransactionResponse transactionResponse) {
        this.listener = listener;
        this.response = transactionResponse;
    }

    @Override
    public final void run() {
        ((AddMoneyPresenter) this.listener.api).onAddMoneyStatus(this.response, "");
    }

    public final BankRequestSender listener;
    public final TransactionResponse response;
}
