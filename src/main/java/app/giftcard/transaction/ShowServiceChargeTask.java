/*
 * Task built by JsonTransactionCallback.onSuccess that shows a service charge reply through
 * showServiceCharge when it runs.
 */
package app.giftcard.transaction;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionDetails;

public final class ShowServiceChargeTask implements EcommerceWebController.Task {
    public final JsonTransactionCallback owner;
    public final TransactionDetails response;

    @Override
    public final void run() {
        JsonTransactionCallback owner = this.owner;
        // The empty message is what showServiceCharge would display if response were null.
        String s = "";
        ((GiftCardPresenter) owner.holder.presenter).showServiceCharge(response, s);
    }

    public ShowServiceChargeTask(JsonTransactionCallback jsonTransactionCallback, TransactionDetails transactionDetails) {
        owner = jsonTransactionCallback;
        response = transactionDetails;
    }
}
