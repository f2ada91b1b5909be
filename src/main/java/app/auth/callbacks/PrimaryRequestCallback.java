/*
 * Passes the outcome of an ApiCallback request to the holder's presenter through onRawResponse: a
 * success as the raw ResponseBody with an empty message, a network or HTTP error as null with the
 * given message. When the presenter's isDetached flag is true the call is made at once; otherwise
 * a ShowResponseRunnable, ShowMessageRunnable or ShowErrorMessageRunnable is added to its
 * disposables and makes the same call when run.
 */
package app.auth.callbacks;

import app.base.BasePresenter;
import kyc.verify.presenter.ApiVerificationPresenter;
import app.api.ApiCallback;

import okhttp3.ResponseBody;

/**
 * The type Api callback.
 */
public class PrimaryRequestCallback implements ApiCallback.ResponseListener {
    /**
     * The Request holder.
     */
    public final RequestHolder holder;

    /**
     * Instantiates a new Api callback.
     *
     * @param requestHolder the request holder
     */
    public PrimaryRequestCallback(RequestHolder requestHolder) {
        this.holder = requestHolder;
    }

    @Override
    public void onSuccess(Object result) {
        // result must be a ResponseBody; any other type throws ClassCastException before the
        // presenter is reached.
        ResponseBody responseBody = (ResponseBody) result;
        // a synchronous presenter is called directly, otherwise the call is queued as a task
        if (((BasePresenter) holder.presenter).isDetached) {
            ((ApiVerificationPresenter) holder.presenter).onRawResponse(responseBody, "");
            // Returning keeps the direct call from being followed by a queued one, so the
            // presenter sees the result once.
            return;
        }

        ((BasePresenter) holder.presenter).disposables.addTask(
                new ShowResponseRunnable(this, responseBody)
        );
    }

    @Override
    public void onNetworkError(String message) {
        if (((BasePresenter) holder.presenter).isDetached) {
            ((ApiVerificationPresenter) holder.presenter).onRawResponse(null, message);
            return;
        }

        ((BasePresenter) holder.presenter).disposables.addTask(
                new ShowMessageRunnable(this, message)
        );
    }

    @Override
    public void onHttpError(String message) {
        if (((BasePresenter) holder.presenter).isDetached) {
            ((ApiVerificationPresenter) holder.presenter).onRawResponse(null, message);
            return;
        }

        ((BasePresenter) holder.presenter).disposables.addTask(
                new ShowErrorMessageRunnable(this, message)
        );

    }
}
