/*
 * Routes the package-list response requested by fetchDataPackages to
 * DataPackagePresenter.onDataPackageResponse. A DataPackageResponse goes with an empty message,
 * and network or HTTP errors go as null plus the error text. With the presenter's isDetached flag
 * set the call is direct. Otherwise a task with the same arguments is posted to the presenter's
 * disposables, which calls the same method when run.
 */
package app.zenrotec.callback;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.zenrotec.model.DataPackageResponse;

/**
 * Listener for the data package api call that sends the result to the presenter
 */
public class VerifyCallback implements ApiCallback.ResponseListener<DataPackageResponse> {
    /**
     * Its presenter field must be a DataPackagePresenter, or the casts throw ClassCastException.
     */
    public final PresenterRef presenter;

    public VerifyCallback(PresenterRef presenter) {
        this.presenter = presenter;
    }

    /**
     * Sends the result to presenter
     */
    @Override
    public void onSuccess(DataPackageResponse result) {
        BasePresenter basePresenter = (BasePresenter) presenter.presenter;
        if (basePresenter.isDetached)
            ((DataPackagePresenter) presenter.presenter).onDataPackageResponse(result, "");
        else basePresenter.disposables.post(new VerifyResultRunnable(VerifyCallback.this, result));
    }

    /**
     * Sends the result to presenter
     */
    @Override
    public void onNetworkError(String message) {
        BasePresenter basePresenter = (BasePresenter) presenter.presenter;
        if (basePresenter.isDetached)
            ((DataPackagePresenter) presenter.presenter).onDataPackageResponse(null, message);
        else basePresenter.disposables.post(new VerifyErrorRunnable(VerifyCallback.this, message));
    }

    /**
     * Sends the result to presenter
     */
    @Override
    public void onHttpError(String message) {
        BasePresenter basePresenter = (BasePresenter) presenter.presenter;
        if (basePresenter.isDetached)
            ((DataPackagePresenter) presenter.presenter).onDataPackageResponse(null, message);
        else basePresenter.disposables.post(new VerifyFailureRunnable(VerifyCallback.this, message));
    }
}
