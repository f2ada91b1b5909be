/*
 * Deferred form of JsonCallback's success path: run passes the stored BaseResponse with an empty
 * message to onBillResponse on the callback's host delegate.
 */
package app.payment.callbacks2;

import app.brividex.helpers.EcommerceWebController;
import app.bill.mimevel.MimevelBillPresenter;
import app.model.response2.BaseResponse;

public final class JsonResultTask implements EcommerceWebController.Task {
    public final JsonCallback       callback;
    public final BaseResponse response;

    public JsonResultTask(JsonCallback callback,
                          BaseResponse response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public final void run() {
        ((MimevelBillPresenter) callback.host.delegate).onBillResponse(response, "");
    }
}
