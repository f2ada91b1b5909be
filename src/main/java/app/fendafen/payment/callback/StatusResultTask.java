/*
 * Delivers a transaction response later: run hands it to checkTransactionStatus with an empty
 * message, which may show the outcome or schedule another status query.
 */
package app.fendafen.payment.callback;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionResponse;

public final class StatusResultTask implements EcommerceWebController.Task {

    public final StatusCallback owner;
    public final TransactionResponse status;

    public StatusResultTask(StatusCallback owner, TransactionResponse status) {
        this.owner = owner;
        this.status = status;
    }

    @Override
    public void run() {
        ((PaymentPresenter) owner.holder.presenter).checkTransactionStatus(status, "");
    }
}
