/*
 * Task built with a SendMoneyCallback that replays a failed send as handleTransactionResponse with
 * a null response, which hides progress and shows message.
 */
package app.giftcard.transaction;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionResponse;

public final class ShowErrorTask implements EcommerceWebController.Task {
    public final SendMoneyCallback owner;
    public final String message;

    @Override
    public final void run() {
        SendMoneyCallback owner = this.owner;
        ((GiftCardPresenter) owner.holder.presenter).handleTransactionResponse((TransactionResponse) null, message);
    }

    public ShowErrorTask(SendMoneyCallback sendMoneyCallback, String string) {
        owner = sendMoneyCallback;
        message = string;
    }
}
