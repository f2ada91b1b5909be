package app.emailconfirm.presenter;

import app.api.client.ApiCallback;

import n.f0;

/**
 *  Forwards responses to the presenter's e-mail result handling.
 *
 */
public class ConfirmOtpHandler implements ApiCallback.ResponseListener<f0> {

    public final EmailConfirmCallbacks presenter;

    public ConfirmOtpHandler(EmailConfirmCallbacks presenter) {
        this.presenter = presenter;
    }

    /**
     * When isDetached is set, the result is handled at once; otherwise it is queued on disposables
     * as a task.
     */
    @Override
    public void onSuccess(f0 response) {

        final EmailConfirmPresenter presenter = this.presenter.presenter;

        if (presenter.isDetached) {
            presenter.handleEmailResult(response);
        } else {
            final ResponseBodyTask task = new ResponseBodyTask(this, response);
            presenter.disposables.enqueue(task);
        }
    }

    /**
     * Both error paths reach handleEmailResult with null, so the user gets no message, only the
     * progress hidden.
     */
    @Override
    public void onNetworkError(String message) {

        final EmailConfirmPresenter presenter = this.presenter.presenter;
        if (presenter.isDetached) {
            presenter.handleEmailResult(null);
            return;
        }
        final FailureTask task = new FailureTask(this, message);
        presenter.disposables.enqueue(task);
    }

    @Override
    public void onHttpError(String url) {

        final EmailConfirmPresenter presenter = this.presenter.presenter;
        if (presenter.isDetached) {
            presenter.handleEmailResult(null);
            return;
        }
        final ErrorTask task = new ErrorTask(this, url);
        presenter.disposables.enqueue(task);
    }

}
