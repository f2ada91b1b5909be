/*
 * Receives the outcome of the e-mail verification call made by sendOtp and routes it to
 * handleVerifyResult. On success it passes the body, and on a network or HTTP failure it passes
 * null with the error text. When the presenter's isDetached flag is set, the call is made at once.
 * Otherwise the outcome is wrapped in a ResponseTask, ErrorMessageTask or ErrorStringTask and
 * handed to the presenter's disposables through addTask.
 */
package app.emailconfirm.presenter;

import app.api.ApiCallback;

import okhttp3.ResponseBody;
/**
 *  Handles responses of the e-mail OTP confirmation request.
 *
 */
public class ConfirmEmailHandler implements ApiCallback.ResponseListener<ResponseBody> {

    public final EmailConfirmCallbacks presenter;

    public ConfirmEmailHandler(EmailConfirmCallbacks presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ResponseBody response) {

        // The presenter is reached through the EmailConfirmCallbacks holder given to the
        // constructor.
        final EmailConfirmPresenter presenter = this.presenter.presenter;

        if (presenter.isDetached) {
            presenter.handleVerifyResult(response, "");
        } else {
            final ResponseTask task = new ResponseTask(this, response);
            presenter.disposables.addTask(task);
        }
    }

    @Override
    public void onNetworkError(String message) {

        final EmailConfirmPresenter presenter = this.presenter.presenter;
        if (presenter.isDetached) {
            presenter.handleVerifyResult(null, message);
            return;
        }
        final ErrorMessageTask task = new ErrorMessageTask(this, message);
        presenter.disposables.addTask(task);
    }

    @Override
    public void onHttpError(String url) {

        final EmailConfirmPresenter presenter = this.presenter.presenter;
        if (presenter.isDetached) {
            // The string passed to onHttpError becomes the message that handleVerifyResult shows.
            presenter.handleVerifyResult(null, url);
            return;
        }
        final ErrorStringTask task = new ErrorStringTask(this, url);
        presenter.disposables.addTask(task);
    }

}
