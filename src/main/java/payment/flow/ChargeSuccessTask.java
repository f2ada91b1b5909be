/*
 * Queued by ChargePresenter.onSuccess. When run, it passes the stored response and an empty
 * message to handleVerification, where code 100 shows the payment, 105 schedules a recheck, and
 * other codes show the description.
 */
package payment.flow;

import app.brividex.helpers.EcommerceWebController;

import app.model.response2.TransactionResponse;

public final class ChargeSuccessTask implements EcommerceWebController.Task {
    public final ChargePresenter holder;

    public final TransactionResponse response;

    @Override
    public final void run() {
        ((PaymentFlow) holder.holder.flow).handleVerification(response, "");
    }

    public ChargeSuccessTask(ChargePresenter holder, TransactionResponse response) {
        super();
        this.holder = holder;
        this.response = response;
    }
}
