/*
 * Task built with a ConfirmTransactionCallback that calls handleResponse with a null response, so
 * progress is hidden and message is shown; ShowStatusTask has the same effect.
 */
package app.giftcard.transaction;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.CommissionResponse;

public final class ShowMessageTask implements EcommerceWebController.Task {
    public final ConfirmTransactionCallback owner;
    public final String message;

    @Override
    public final void run() {
        ConfirmTransactionCallback owner = this.owner;
        ((GiftCardPresenter) owner.holder.presenter).handleResponse((CommissionResponse) null, message);
    }

    public ShowMessageTask(ConfirmTransactionCallback confirmTransactionCallback, String string) {
        owner = confirmTransactionCallback;
        message = string;
    }
}
