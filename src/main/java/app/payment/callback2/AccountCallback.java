/*
 * Receives the outcome of one request through the three ApiCallback.ResponseListener methods and
 * sends it to showPrabhuDetail on holder.handler. On success it passes the PrabhuDetailResponse
 * with an empty message; on either failure it passes a null response with the error text. Every
 * method checks isDetached first. It then either calls the presenter at once or wraps this
 * callback and the payload in a task handed to disposables.addTask, so the presenter's task list
 * decides when queued results arrive.
 */
package app.payment.callback2;


import app.prabhu.model.PrabhuDetailResponse;
import app.api.ApiCallback;
import app.base.BasePresenter;

/**
 * Relays customer detail lookups to the presenter; holder.handler must be both a BasePresenter and
 * a PrabhuPresenter.
 */
public class AccountCallback implements ApiCallback.ResponseListener {
    public final CallbackHolder holder;

    public AccountCallback(CallbackHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(Object response) {
        // The cast assumes the request was made for a PrabhuDetailResponse; any other payload
        // throws ClassCastException before isDetached is read.
        PrabhuDetailResponse customerDetailResponse = (PrabhuDetailResponse) response;
        // When isDetached is true, showPrabhuDetail runs now; otherwise a task holding the
        // response is added to disposables.
        if (((BasePresenter) holder.handler).isDetached) {
            ((PrabhuPresenter) holder.handler).showPrabhuDetail(customerDetailResponse, "");
        } else {
            DetailTask detailTask = new DetailTask(this, customerDetailResponse);
            ((BasePresenter) holder.handler).disposables.addTask(detailTask);
        }
    }

    @Override
    public void onNetworkError(String message) {
        if (((BasePresenter) holder.handler).isDetached) {
            ((PrabhuPresenter) holder.handler).showPrabhuDetail(null, message);
        } else {
            DetailErrorTask errorTask = new DetailErrorTask(this, message);
            ((BasePresenter) holder.handler).disposables.addTask(errorTask);
        }
    }

    @Override
    public void onHttpError(String message) {
        if (((BasePresenter) holder.handler).isDetached) {
            ((PrabhuPresenter) holder.handler).showPrabhuDetail(null, message);
        } else {
            DetailFailureTask failureTask = new DetailFailureTask(this, message);
            ((BasePresenter) holder.handler).disposables.addTask(failureTask);
        }
    }
}
