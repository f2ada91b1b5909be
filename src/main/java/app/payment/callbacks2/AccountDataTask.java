/*
 * Deferred form of AccountCallback's success path: it keeps the callback and the cast
 * BaseResponse, and run passes that response with an empty message to onPaymentResponse on the
 * callback's host delegate.
 */
package app.payment.callbacks2;

import app.brividex.helpers.EcommerceWebController;
import app.bill.mimevel.MimevelBillPresenter;
import app.model.response2.BaseResponse;

public final class AccountDataTask implements EcommerceWebController.Task {
    public final AccountCallback       callback;
    public final BaseResponse response;

    public AccountDataTask(AccountCallback         callback,
                           BaseResponse response) {
        this.callback   = callback;
        this.response   = response;
    }

    @Override
    public final void run() {
        ((MimevelBillPresenter) callback.host.delegate).onPaymentResponse(response, "");
    }
}
