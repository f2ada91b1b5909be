/*
 * Handles the denomination-list request. A successful DenoListResponse goes to saveDenoList with
 * an empty message, while both failure paths go to showPrabhuDetail with a null response and the
 * error text. As in the sibling callbacks, isDetached decides between calling the presenter now
 * and adding a task that holds this callback and the payload to disposables. The two failure paths
 * differ only in the task type they queue.
 */
package app.payment.callback2;

import app.api.ApiCallback;
import app.prabhu.model.DenoListResponse;
import app.base.BasePresenter;

/**
 * Relays the denomination list to the presenter; holder.handler must be both a BasePresenter and a
 * PrabhuPresenter.
 */
public class ListCallback implements ApiCallback.ResponseListener {
    public final CallbackHolder holder;

    public ListCallback(CallbackHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(Object o) {
        DenoListResponse denoListResponse = (DenoListResponse) o;
        if (((BasePresenter) holder.handler).isDetached) {
            ((PrabhuPresenter) holder.handler).saveDenoList(denoListResponse, "");
        } else {
            DenoTask denoTask = new DenoTask(this, denoListResponse);
            ((BasePresenter) holder.handler).disposables.addTask(denoTask);
        }
    }

    @Override
    public void onNetworkError(String message) {
        // Errors are delivered through showPrabhuDetail with a null response, not through
        // saveDenoList.
        if (((BasePresenter) holder.handler).isDetached) {
            ((PrabhuPresenter) holder.handler).showPrabhuDetail(null, message);
        } else {
            CustomerErrorTask errorTask = new CustomerErrorTask(this, message);
            ((BasePresenter) holder.handler).disposables.addTask(errorTask);
        }
    }

    @Override
    public void onHttpError(String message) {
        if (((BasePresenter) holder.handler).isDetached) {
            ((PrabhuPresenter) holder.handler).showPrabhuDetail(null, message);
        } else {
            // HTTP failures are queued as DenoErrorTask, whereas network failures use
            // CustomerErrorTask.
            DenoErrorTask errorTask = new DenoErrorTask(this, message);
            ((BasePresenter) holder.handler).disposables.addTask(errorTask);
        }
    }
}
