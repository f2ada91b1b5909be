/*
 * Routes the verify reply to the presenter's sendPaymentRequest, the step that sends the payment
 * transaction. Each outcome checks the host's isDetached flag: when it is true, sendPaymentRequest
 * is called directly; otherwise a VerifyResultTask, VerifyErrorTask or VerifyFailureTask is added
 * to the host's disposables.
 */
package app.fiber.callback;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.BaseResponse;

public class VerifyCallback implements ApiCallback.ResponseListener<BaseResponse> {
    public final RequestContext context;

    public VerifyCallback(RequestContext context) {
        this.context = context;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        BasePresenter host = (BasePresenter) context.host;
        if (host.isDetached) {
            ((FiberPaymentPresenter) context.host).sendPaymentRequest(response, "");
        } else {
            // Only this success path carries a non-null response; both error paths pass null,
            // which sendPaymentRequest sends to the error screen.
            host.disposables.addTask(new VerifyResultTask(this, response));
        }
    }

    @Override
    public void onNetworkError(String error) {
        BasePresenter host = (BasePresenter) context.host;
        if (host.isDetached) {
            ((FiberPaymentPresenter) context.host).sendPaymentRequest(null, error);
        } else {
            host.disposables.addTask(new VerifyErrorTask(this, error));
        }
    }

    @Override
    public void onHttpError(String error) {
        BasePresenter host = (BasePresenter) context.host;
        if (host.isDetached) {
            ((FiberPaymentPresenter) context.host).sendPaymentRequest(null, error);
        } else {
            host.disposables.addTask(new VerifyFailureTask(this, error));
        }
    }
}
