/*
 * Delivers a status-request network error later: run passes null and the message to
 * checkTransactionStatus, which hides progress and shows a failed transaction.
 */
package app.fendafen.payment.callback;

import app.brividex.helpers.EcommerceWebController;

public final class StatusFailureTask implements EcommerceWebController.Task {

    public final StatusCallback owner;
    public final String message;

    public StatusFailureTask(StatusCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
        ((PaymentPresenter) owner.holder.presenter).checkTransactionStatus(null, message);
    }

}
