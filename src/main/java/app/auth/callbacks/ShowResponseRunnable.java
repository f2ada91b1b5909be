/*
 * Queued task that passes an OkHttp body to ApiVerificationPresenter.onRawResponse with an empty
 * message, so the presenter does the reading.
 */
package app.auth.callbacks;

import kyc.verify.presenter.ApiVerificationPresenter;
import app.brividex.helpers.EcommerceWebController;

import okhttp3.ResponseBody;

public final class ShowResponseRunnable implements EcommerceWebController.Task {
    public final PrimaryRequestCallback callback;
    /**
     * An OkHttp body can be consumed only once, so only one reader should call string() or bytes()
     * on it.
     */
    public final ResponseBody response;

    public ShowResponseRunnable(PrimaryRequestCallback callback, ResponseBody responseBody) {
        this.callback = callback;
        this.response = responseBody;
    }

    @Override
    public final void run() {
        PrimaryRequestCallback callback = this.callback;
        ((ApiVerificationPresenter) callback.holder.presenter).onRawResponse(this.response, "");
    }
}
