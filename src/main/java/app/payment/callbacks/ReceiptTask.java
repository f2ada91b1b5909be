/*
 * Queued task that, when run, passes the stored CommissionResponse with an empty message to
 * onTransactionResponse of the SendMoneyPresenter at handler.owner.listener.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.CommissionResponse;
import app.presenter.payment.SendMoneyPresenter;

public final class ReceiptTask implements EcommerceWebController.Task {
    public final SendMoneyCallback handler;

    public final CommissionResponse response;

    @Override
    public final void run() {
        ((SendMoneyPresenter) handler.owner.listener).onTransactionResponse(response, "");

    }

    public ReceiptTask(SendMoneyCallback handler, CommissionResponse response) {
        this.handler = handler;
        this.response = response;
    }
}
