/*
 * Routes the reply to an ApiResponse request into CardPresenter.handleResult, and from there to
 * onModelLoaded. Each outcome calls handleResult at once when the presenter read from the holder
 * has isDetached set; otherwise a task is added to the presenter's disposables instead.
 */
package app.notify.callback;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.event.response.ApiResponse;

public class StatusResultCallback implements ApiCallback.ResponseListener {
    public final PresenterCallbackHolder holder;

    public StatusResultCallback(PresenterCallbackHolder presenterCallBackHolder) {
        this.holder = presenterCallBackHolder;
    }

    @Override
    public void onSuccess(Object response) {
        // Assumes the response body is an ApiResponse; any other type throws ClassCastException.
        ApiResponse apiResponse = (ApiResponse) response;
        PresenterView presenterView = this.holder.presenterView;
        if (((BasePresenter) presenterView).isDetached) {
            ((CardPresenter) presenterView).handleResult(apiResponse, "");
        } else {
            ((BasePresenter) presenterView).disposables.addTask(new NotifyModelTask(this, apiResponse));
        }
    }

    @Override
    public void onNetworkError(String errorMessage) {
        PresenterView presenterView = this.holder.presenterView;
        // When called at once, network and HTTP failures both pass a null response with
        // errorMessage; only the queued task types differ.
        if (((BasePresenter) presenterView).isDetached) {
            ((CardPresenter) presenterView).handleResult(null, errorMessage);
        } else {
            ((BasePresenter) presenterView).disposables.addTask(new NotifyTextAltTask(this, errorMessage));
        }
    }

    @Override
    public void onHttpError(String errorMessage) {
        PresenterView presenterView = this.holder.presenterView;
        if (((BasePresenter) presenterView).isDetached) {
            ((CardPresenter) presenterView).handleResult(null, errorMessage);
        } else {
            ((BasePresenter) presenterView).disposables.addTask(new NotifyTextTask(this, errorMessage));
        }
    }
}
