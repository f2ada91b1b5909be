/*
 * Delivers a transaction HTTP error from TransactionCallback later: run passes null and the
 * message to showResponse, giving the view a failed commission result.
 */
package app.fendafen.payment.callback;

import app.brividex.helpers.EcommerceWebController;

public final class MessageNotifyTask implements EcommerceWebController.Task {

    public final TransactionCallback owner;
    public final String message;

    public MessageNotifyTask(TransactionCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
        ((PaymentPresenter) owner.holder.presenter).showResponse(null, message);
    }
}
