/*
 * Deferred task posted by ResultCallback on success; run forwards the stored BaseResponse to
 * onPaymentResponse with an empty message, the same call made directly when the presenter is
 * detached.
 */
package app.payment.debugger;


import app.tallatia.payment.verify.TallatiaDirectPresenter;
import app.brividex.helpers.EcommerceWebController;
import app.model.response2.BaseResponse;
public final class ResultPayloadTask implements EcommerceWebController.Task {
    public final BaseResponse payload;
    public final ResultCallback owner;

    public ResultPayloadTask(ResultCallback resultCallback, BaseResponse baseResponse) {
        this.owner = resultCallback;
        this.payload = baseResponse;
    }

    @Override // app.helpers.EcommerceWebController.Task
    public final void run() {
        ((TallatiaDirectPresenter) this.owner.bridge.debugger).onPaymentResponse(this.payload, "");
    }
}
