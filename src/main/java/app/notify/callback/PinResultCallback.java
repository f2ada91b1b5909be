/*
 * Routes the reply to a card action into CardPresenter.handleBasicResult. For each outcome it
 * reads the presenter from the shared holder and, when the presenter's isDetached flag is true,
 * calls the handler at once; otherwise it adds a task to the presenter's disposables that makes
 * the same call when run.
 */
package app.notify.callback;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.visacard.api.response.BasicResponse;

public class PinResultCallback implements ApiCallback.ResponseListener {
    public final PresenterCallbackHolder holder;

    public PinResultCallback(PresenterCallbackHolder presenterCallbackHolder) {
        this.holder = presenterCallbackHolder;
    }

    @Override
    public void onSuccess(Object response) {
        // The cast assumes the call returns a BasicResponse body; any other type throws
        // ClassCastException here.
        BasicResponse basicResponse = (BasicResponse) response;
        // The presenter is read from the holder on each callback, not kept in this object.
        PresenterView presenterView = this.holder.presenterView;
        // Deliver right away or queue the result on the presenter
        if (((BasePresenter) presenterView).isDetached) {
            ((CardPresenter) presenterView).handleBasicResult(basicResponse, "");
        } else {
            ((BasePresenter) presenterView).disposables.addTask(new PinSuccessRunnable(this, basicResponse));
        }
    }

    @Override
    public void onNetworkError(String errorMessage) {
        PresenterView presenterView = this.holder.presenterView;
        // Network failures pass a null response, so handleBasicResult shows errorMessage instead of
        // a server description.
        if (((BasePresenter) presenterView).isDetached) {
            ((CardPresenter) presenterView).handleBasicResult(null, errorMessage);
        } else {
            ((BasePresenter) presenterView).disposables.addTask(new PinErrorRunnable(this, errorMessage));
        }
    }

    /**
     * Same routing as onNetworkError; only the queued task type differs.
     */
    @Override
    public void onHttpError(String errorMessage) {
        PresenterView presenterView = this.holder.presenterView;
        // StatusErrorRunnable ends in the same handleBasicResult(null, errorMessage) call as
        // PinErrorRunnable.
        if (((BasePresenter) presenterView).isDetached) {
            ((CardPresenter) presenterView).handleBasicResult(null, errorMessage);
        } else {
            ((BasePresenter) presenterView).disposables.addTask(new StatusErrorRunnable(this, errorMessage));
        }
    }
}
