/*
 * Receives the service-charge reply and routes both success and error to handleServiceChargeResult
 * on the context's host.
 */
package app.fiber.callback;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.TransactionDetails;

public class ServiceChargeCallback implements ApiCallback.ResponseListener<TransactionDetails> {
    public final RequestContext context;

    public ServiceChargeCallback(RequestContext context) {
        this.context = context;
    }

    @Override
    public void onSuccess(TransactionDetails response) {
        BasePresenter host = (BasePresenter) context.host;
        // When the host's isDetached is true, the handler is called at once; otherwise the call is
        // wrapped in a task and queued on host.disposables.
        if (host.isDetached) {
            ((FiberPaymentPresenter) context.host).handleServiceChargeResult(response, "");
        } else {
            host.disposables.addTask(new ChargeResultTask(this, response));
        }
    }

    /**
     * Network errors follow the same isDetached routing as the other replies.
     */
    @Override
    public void onNetworkError(String error) {
        onHttpError(error);
    }

    @Override
    public void onHttpError(String error) {
        BasePresenter host = (BasePresenter) context.host;
        // Errors use the same split, with a null result and the error text.
        if (host.isDetached) {
            ((FiberPaymentPresenter) context.host).handleServiceChargeResult(null, error);
        } else {
            host.disposables.addTask(new ChargeErrorTask(this, error));
        }
    }
}
