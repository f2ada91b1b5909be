/*
 * Task built with a SendMoneyCallback that passes a send reply to handleTransactionResponse. The
 * empty message matters only if response is null, and a code of 105 starts the delayed re-check.
 */
package app.giftcard.transaction;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionResponse;

public final class ShowResponseTask implements EcommerceWebController.Task {
    public final SendMoneyCallback owner;
    public final TransactionResponse response;

    @Override
    public final void run() {
        SendMoneyCallback owner = this.owner;
        ((GiftCardPresenter) owner.holder.presenter).handleTransactionResponse(response, "");
    }

    public ShowResponseTask(SendMoneyCallback sendMoneyCallback, TransactionResponse transactionResponse) {
        owner = sendMoneyCallback;
        response = transactionResponse;
    }
}
