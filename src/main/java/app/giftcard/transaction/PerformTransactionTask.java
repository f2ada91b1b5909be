/*
 * Deferred task that reaches the presenter through the owning callback's holder and calls
 * performTransaction.
 */
package app.giftcard.transaction;

import app.brividex.helpers.EcommerceWebController;

public final class PerformTransactionTask implements EcommerceWebController.Task {
    public final JsonTransactionCallback owner;

    @Override
    public final void run() {
        JsonTransactionCallback owner = this.owner;
        // An empty string is sent as the Payload value.
        String s = "";
        ((GiftCardPresenter) owner.holder.presenter).performTransaction(s);
    }

    public PerformTransactionTask(JsonTransactionCallback jsonTransactionCallback) {
        owner = jsonTransactionCallback;
    }
}
