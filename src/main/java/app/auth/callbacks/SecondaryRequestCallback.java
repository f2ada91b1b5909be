/*
 * Passes the outcome of an ApiCallback request to the holder's presenter through handleResponse: a
 * success as a GenericResponse with an empty message, a network or HTTP error as null with the
 * given message. When the presenter's isDetached flag is true the call is made at once; otherwise
 * a ShowDetailResponseRunnable, ShowDetailMessageRunnable or ShowDetailErrorRunnable is added to
 * its disposables and repeats it when run.
 */
package app.auth.callbacks;

import app.base.BasePresenter;
import app.model.response.GenericResponse;
import kyc.verify.presenter.ApiVerificationPresenter;
import app.api.ApiCallback;

/**
 * The type Api detail callback.
 */
public class SecondaryRequestCallback implements ApiCallback.ResponseListener {
    /**
     * The Request holder.
     */
    public final RequestHolder holder;

    /**
     * Instantiates a new Api detail callback.
     *
     * @param requestHolder the request holder
     */
    public SecondaryRequestCallback(RequestHolder requestHolder) {
        this.holder = requestHolder;
    }

    @Override
    public void onSuccess(Object result) {
        // result must be a GenericResponse; any other type throws ClassCastException before the
        // presenter is reached.
        GenericResponse response = (GenericResponse) result;
        // a synchronous presenter is called directly, otherwise the call is queued as a task
        if (((BasePresenter) holder.presenter).isDetached) {
            ((ApiVerificationPresenter) holder.presenter).handleResponse(response, "");
            // Returning keeps the direct call from being followed by a queued one, so the
            // presenter sees the result once.
            return;
        }

        ((BasePresenter) holder.presenter).disposables.addTask(
                new ShowDetailResponseRunnable(this, response)
        );
    }

    @Override
    public void onNetworkError(String message) {
        if (((BasePresenter) holder.presenter).isDetached) {
            ((ApiVerificationPresenter) holder.presenter).handleResponse(null, message);
            return;
        }

        ((BasePresenter) holder.presenter).disposables.addTask(
                new ShowDetailMessageRunnable(this, message)
        );
    }

    @Override
    public void onHttpError(String message) {
        if (((BasePresenter) holder.presenter).isDetached) {
            ((ApiVerificationPresenter) holder.presenter).handleResponse(null, message);
            return;
        }

        ((BasePresenter) holder.presenter).disposables.addTask(
                new ShowDetailErrorRunnable(this, message)
        );
    }
}
