/*
 * Delivers a transaction result later: run passes it to showResponse with an empty message, where
 * the response and status codes decide whether the view receives it.
 */
package app.fendafen.payment.callback;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.CommissionResponse;

public final class ResultNotifyTask implements EcommerceWebController.Task {

    public final TransactionCallback owner;
    public final CommissionResponse response;

    public ResultNotifyTask(TransactionCallback owner, CommissionResponse response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void run() {
        ((PaymentPresenter) owner.holder.presenter).showResponse(response, "");
    }
}
