/*
 * Task built with a ConfirmTransactionCallback that passes a status check reply to handleResponse,
 * where response code 100 and the status code choose between a success message and a plain
 * message.
 */
package app.giftcard.transaction;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.CommissionResponse;

public final class ShowStatusResponseTask implements EcommerceWebController.Task {
    public final ConfirmTransactionCallback owner;
    public final CommissionResponse response;

    @Override
    public final void run() {
        ConfirmTransactionCallback owner = this.owner;
        ((GiftCardPresenter) owner.holder.presenter).handleResponse(response, "");
    }

    public ShowStatusResponseTask(ConfirmTransactionCallback confirmTransactionCallback, CommissionResponse commissionResponse) {
        owner = confirmTransactionCallback;
        response = commissionResponse;
    }
}
