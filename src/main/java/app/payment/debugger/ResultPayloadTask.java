package app.payment.debugger;

import app.helpers.TaskRunner;
import app.model.response2.BaseResponse;
import app.payment.verify.DirectPaymentPresenter;

/**
 * Posted on success; delivers the BaseResponse to onPaymentResponse together with an empty error
 * string.
 */
public final class ResultPayloadTask implements TaskRunner.Task {
    public final BaseResponse payload;
    public final ResultCallback owner;

    public ResultPayloadTask(ResultCallback resultCallback, BaseResponse baseResponse) {
        this.owner = resultCallback;
        this.payload = baseResponse;
    }

    @Override // app.helpers.TaskRunner.Task
    public final void run() {
        ((DirectPaymentPresenter) this.owner.bridge.debugger).onPaymentResponse(this.payload, "");
    }
}
