/*
 * Task built with a ConfirmTransactionCallback that calls handleResponse with a null response, so
 * progress is hidden and message is shown; its effect matches ShowMessageTask.
 */
package app.giftcard.transaction;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.CommissionResponse;

public final class ShowStatusTask implements EcommerceWebController.Task {
    public final ConfirmTransactionCallback owner;
    public final String message;

    @Override
    public final void run() {
        ConfirmTransactionCallback owner = this.owner;
        ((GiftCardPresenter) owner.holder.presenter).handleResponse((CommissionResponse) null, message);
    }

    public ShowStatusTask(ConfirmTransactionCallback confirmTransactionCallback, String string) {
        owner = confirmTransactionCallback;
        message = string;
    }
}
