/*
 * Routes the reply to a URL request into CardPresenter.handleUrlDataResult, and from there to
 * onStatusLoaded. Each outcome calls that handler at once when the presenter read from the holder
 * has isDetached set; otherwise a task is added to the presenter's disposables instead.
 */
package app.notify.callback;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.visacard.api.url.UrlResponse;

public class UrlResultCallback implements ApiCallback.ResponseListener {
    public final PresenterCallbackHolder holder;

    public UrlResultCallback(PresenterCallbackHolder presenterCallBackHolder) {
        holder = presenterCallBackHolder;
    }

    @Override
    public void onSuccess(Object response) {
        // Assumes the response body is a UrlResponse; any other type throws ClassCastException.
        UrlResponse urlResponse = (UrlResponse) response;
        PresenterView presenterView = this.holder.presenterView;
        if (((BasePresenter) presenterView).isDetached) {
            ((CardPresenter) presenterView).handleUrlDataResult(urlResponse, "");
        } else {
            ((BasePresenter) presenterView).disposables.addTask(new ReportModelTask(this, urlResponse));
        }
    }

    @Override
    public void onNetworkError(String errorMessage) {
        PresenterView presenterView = this.holder.presenterView;
        // When called at once, network and HTTP failures both pass a null response with
        // errorMessage; only the queued task types differ.
        if (((BasePresenter) presenterView).isDetached) {
            ((CardPresenter) presenterView).handleUrlDataResult(null, errorMessage);
        } else {
            ((BasePresenter) presenterView).disposables.addTask(new ReportTextAltTask(this, errorMessage));
        }
    }

    @Override
    public void onHttpError(String errorMessage) {
        PresenterView presenterView = this.holder.presenterView;
        if (((BasePresenter) presenterView).isDetached) {
            ((CardPresenter) presenterView).handleUrlDataResult(null, errorMessage);
        } else {
            ((BasePresenter) presenterView).disposables.addTask(new ReportTextTask(this, errorMessage));
        }
    }
}
