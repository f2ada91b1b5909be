package app.payment.callbacks;

import app.model.response2.TransactionResponse;
import app.presenter.payment.AddMoneyPresenter;
import app.brividex.helpers.EcommerceWebController;

/**
 * Success path: the response plus an empty message. The outer view must be an AddMoneyPresenter,
 * or the cast throws.
 */
public final class FbSuccessRunnable implements EcommerceWebController.Task {
    public FbSuccessRunnable(AddMoneyCallback.Listener listener, TransactionResponse transactionResponse) {
        this.listener = listener;
        this.response = transactionResponse;
    }

    @Override
    public final void run() {
        ((AddMoneyPresenter) this.listener.outer.view).onAddMoneyStatus(this.response, "");
    }

    public final AddMoneyCallback.Listener listener;
    public final TransactionResponse response;
}
