/*
 * Routes the transaction-status reply to the presenter's handlePaymentResult. Each outcome checks
 * the host's isDetached flag: when it is true, the presenter is called at once; otherwise the data
 * is wrapped in a task and added to the host's disposables.
 */
package app.fiber.callback;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.CommissionResponse;

public class PaymentCallback implements ApiCallback.ResponseListener<CommissionResponse> {
    public final RequestContext context;

    public PaymentCallback(RequestContext context) {
        this.context = context;
    }

    @Override
    public void onSuccess(CommissionResponse response) {
        BasePresenter host = (BasePresenter) context.host;
        if (host.isDetached) {
            ((FiberPaymentPresenter) context.host).handlePaymentResult(response, "");
        } else {
            host.disposables.addTask(new PaymentResultTask(this, response));
        }
    }

    @Override
    public void onNetworkError(String error) {
        BasePresenter host = (BasePresenter) context.host;
        if (host.isDetached) {
            ((FiberPaymentPresenter) context.host).handlePaymentResult(null, error);
        } else {
            host.disposables.addTask(new PaymentFailureTask(this, error));
        }
    }

    @Override
    public void onHttpError(String error) {
        BasePresenter host = (BasePresenter) context.host;
        if (host.isDetached) {
            ((FiberPaymentPresenter) context.host).handlePaymentResult(null, error);
        } else {
            // HTTP errors use PaymentMessageTask and network errors use PaymentFailureTask, but
            // both reach handlePaymentResult with a null response.
            host.disposables.addTask(new PaymentMessageTask(this, error));
        }
    }
}
