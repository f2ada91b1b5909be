/*
 * Success task built by SendMoneyListener.onSuccess. run passes the TransactionResponse with an
 * empty error string to SendMoneyPresenter.onVerifyResponse, reading the presenter through
 * owner.service.listener.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionResponse;
import app.presenter.payment.SendMoneyPresenter;

public final class ShowSendMoneyResultTask implements EcommerceWebController.Task {
    public final SendMoneyListener owner;
    public final TransactionResponse payload;

    @Override
    public final void run() {
        ((SendMoneyPresenter) owner.service.listener).onVerifyResponse(payload, "");
    }

    public ShowSendMoneyResultTask(SendMoneyListener owner, TransactionResponse payload) {
        this.owner = owner;
        this.payload = payload;
    }
}
