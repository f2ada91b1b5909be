/*
 * Deferred form of AccountResultCallback's success path: it holds the cast BaseResponse, and run
 * passes it with an empty message to onPaymentResponse on the callback's host delegate.
 */
package app.payment.callbacks2;

import app.brividex.helpers.EcommerceWebController;
import app.bill.mimevel.MimevelBillPresenter;
import app.model.response2.BaseResponse;

public final class AccountResultTask implements EcommerceWebController.Task {
    public final AccountResultCallback       callback;
    public final BaseResponse response;

    public AccountResultTask(AccountResultCallback       callback,
                             BaseResponse response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public final void run() {
        ((MimevelBillPresenter) callback.host.delegate).onPaymentResponse(response, "");
    }
}
