package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionResponse;
import app.presenter.payment.AddMoneyBankTransferPresenter;

/**
 * Posted task that passes the stored TransactionResponse and an empty string to onBankTransferRequested.
 * owner.handler.view must be a AddMoneyBankTransferPresenter.
 */
public final class SuccessDisplayTask implements EcommerceWebController.Task {
    public final BillRequestHandler.Callback owner;
    public final TransactionResponse response;

    public SuccessDisplayTask(BillRequestHandler.Callback callback, TransactionResponse transactionResponse) {
        owner = callback;
        response = transactionResponse;
    }

    @Override
    public final void run() {
        ((AddMoneyBankTransferPresenter) owner.handler.view).onBankTransferRequested(response, "");
    }
}
