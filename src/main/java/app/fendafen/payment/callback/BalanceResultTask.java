/*
 * Delivers a successful balance response later: run passes it with an empty message to
 * sendPaymentMessage, which may submit the payment transaction or show an error screen.
 */
package app.fendafen.payment.callback;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.BaseResponse;

public final class BalanceResultTask implements EcommerceWebController.Task {

    public final BalanceCallback owner;
    public final BaseResponse response;

    public BalanceResultTask(BalanceCallback owner, BaseResponse response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void run() {
        ((PaymentPresenter) owner.holder.presenter).sendPaymentMessage(response, "");
    }
}
