/*
 * Queued task that hands a reply to sendPaymentRequest, which starts the transaction request when
 * the response code is 100 or 0.
 */
package app.fiber.callback;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.BaseResponse;

public final class VerifyResultTask implements EcommerceWebController.Task {
    public final VerifyCallback handler;
    public final BaseResponse result;

    public VerifyResultTask(VerifyCallback handler, BaseResponse result) {
        this.handler = handler;
        this.result = result;
    }

    @Override
    public final void run() {
        BaseResponse result = this.result;
        // The cast fails unless the shared context's host is a FiberPaymentPresenter.
        FiberPaymentPresenter host = (FiberPaymentPresenter) this.handler.context.host;
        host.sendPaymentRequest(result, "");
    }
}
