/*
 * Routes the three outcomes of a raw-body request to the presenter's handleJsonResponse. On
 * success it passes the body with an empty message. On either kind of failure it passes null with
 * the error text. Each path reads the presenter from the shared TransactionSender. If the
 * presenter's isDetached flag is set, the handler runs at once; otherwise a matching Task is
 * posted through the presenter's disposables and makes the same call when run.
 */
package app.payment.callbacks4;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.sendrequest.contract.SendOrRequestContract;
import app.sendrequest.presenter.SendOrRequestPresenter;
import okhttp3.ResponseBody;

/**
 * Listener for a request whose raw ResponseBody body goes straight to handleJsonResponse; failures are never
 * logged.
 */
public class BalanceCallback implements ApiCallback.ResponseListener {
    public final TransactionSender sender;

    public BalanceCallback(TransactionSender sender) {
        this.sender = sender;
    }

    @Override
    public void onSuccess(Object o) {
        // Assumes the listener receives an ResponseBody; any other type throws ClassCastException here.
        ResponseBody response = (ResponseBody) o;
        SendOrRequestContract sendOrRequestContract = this.sender.presenter;
        // The presenter must be both a BasePresenter and a SendOrRequestPresenter, or these casts
        // throw ClassCastException.
        if (((BasePresenter) sendOrRequestContract).isDetached) {
            ((SendOrRequestPresenter) sendOrRequestContract).handleJsonResponse(response, "");
            return;
        }
        BasePresenter basePresenter = (BasePresenter) sendOrRequestContract;
        // The task keeps this callback and the body, so it can reach the presenter again through
        // the sender when it runs.
        basePresenter.disposables.post(new BalanceResultTask(this, response));
    }

    @Override
    public void onNetworkError(String message) {
        SendOrRequestContract sendOrRequestContract = this.sender.presenter;
        if (((BasePresenter) sendOrRequestContract).isDetached) {
            ((SendOrRequestPresenter) sendOrRequestContract).handleJsonResponse(null, message);
            return;
        }
        BasePresenter basePresenter = (BasePresenter) sendOrRequestContract;
        basePresenter.disposables.post(new BalanceErrorTask(this, message));
    }

    @Override
    public void onHttpError(String message) {
        SendOrRequestContract sendOrRequestContract = this.sender.presenter;
        if (((BasePresenter) sendOrRequestContract).isDetached) {
            ((SendOrRequestPresenter) sendOrRequestContract).handleJsonResponse(null, message);
            return;
        }
        BasePresenter basePresenter = (BasePresenter) sendOrRequestContract;
        basePresenter.disposables.post(new BalanceFailureTask(this, message));
    }
}
