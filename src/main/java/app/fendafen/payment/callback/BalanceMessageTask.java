/*
 * Delivers a balance network error later: run passes null and the stored message to
 * sendPaymentMessage, which then shows the error screen.
 */
package app.fendafen.payment.callback;

import app.brividex.helpers.EcommerceWebController;

public final class BalanceMessageTask implements EcommerceWebController.Task {

    public final BalanceCallback owner;
    public final String message;

    public BalanceMessageTask(BalanceCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
        ((PaymentPresenter) owner.holder.presenter).sendPaymentMessage(null, message);
    }

}
