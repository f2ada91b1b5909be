/*
 * Routes the reply to the PMNT transaction request to the presenter's verifyTransaction. Each
 * outcome checks the host's isDetached flag: when it is true, verifyTransaction is called at once;
 * otherwise a task that later makes the same call is queued on the host's disposables.
 */
package app.fiber.callback;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.TransactionResponse;

public class TransactionCallback implements ApiCallback.ResponseListener<TransactionResponse> {
    public final RequestContext context;

    public TransactionCallback(RequestContext context) {
        this.context = context;
    }

    @Override
    public void onSuccess(TransactionResponse response) {
        BasePresenter host = (BasePresenter) context.host;
        if (host.isDetached) {
            ((FiberPaymentPresenter) context.host).verifyTransaction(response, "");
        } else {
            host.disposables.addTask(new TransactionResultTask(this, response));
        }
    }

    @Override
    public void onNetworkError(String error) {
        BasePresenter host = (BasePresenter) context.host;
        if (host.isDetached) {
            ((FiberPaymentPresenter) context.host).verifyTransaction(null, error);
        } else {
            // Network and HTTP errors use different task types, TransactionErrorTask and
            // TransactionFailureTask, yet both call verifyTransaction with a null response.
            host.disposables.addTask(new TransactionErrorTask(this, error));
        }
    }

    @Override
    public void onHttpError(String error) {
        BasePresenter host = (BasePresenter) context.host;
        if (host.isDetached) {
            ((FiberPaymentPresenter) context.host).verifyTransaction(null, error);
        } else {
            host.disposables.addTask(new TransactionFailureTask(this, error));
        }
    }
}
