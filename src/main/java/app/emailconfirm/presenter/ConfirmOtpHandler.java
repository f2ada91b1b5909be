/*
 * Receives the outcome of a request and routes it to handleEmailResult. On success it passes the
 * body, and on a network or HTTP failure it passes null. With isDetached set, the presenter method
 * runs immediately. Otherwise a ResponseBodyTask, FailureTask or ErrorTask holding the outcome is
 * handed to the presenter's disposables through addTask.
 */
package app.emailconfirm.presenter;

import app.api.ApiCallback;

import okhttp3.ResponseBody;
/**
 *  Forwards responses to the presenter's e-mail result handling.
 *
 */
public class ConfirmOtpHandler implements ApiCallback.ResponseListener<ResponseBody> {

    public final EmailConfirmCallbacks presenter;

    public ConfirmOtpHandler(EmailConfirmCallbacks presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ResponseBody response) {

        final EmailConfirmPresenter presenter = this.presenter.presenter;

        if (presenter.isDetached) {
            presenter.handleEmailResult(response);
        } else {
            final ResponseBodyTask task = new ResponseBodyTask(this, response);
            presenter.disposables.addTask(task);
        }
    }

    @Override
    public void onNetworkError(String message) {

        final EmailConfirmPresenter presenter = this.presenter.presenter;
        if (presenter.isDetached) {
            // For a null response, handleEmailResult only hides the progress indicator and
            // returns.
            presenter.handleEmailResult(null);
            return;
        }
        final FailureTask task = new FailureTask(this, message);
        presenter.disposables.addTask(task);
    }

    @Override
    public void onHttpError(String url) {

        final EmailConfirmPresenter presenter = this.presenter.presenter;
        if (presenter.isDetached) {
            presenter.handleEmailResult(null);
            return;
        }
        final ErrorTask task = new ErrorTask(this, url);
        presenter.disposables.addTask(task);
    }

}
