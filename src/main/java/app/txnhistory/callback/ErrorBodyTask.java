package app.txnhistory.callback;

import app.helpers.TaskRunner;
import app.txnhistory.presenter.TxnHistoryPresenter;

import n.f0;

/**
 * Deferred delivery of a body to handleErrorBody with an empty message. A null body goes no
 * further than hiding progress.
 */
public final class ErrorBodyTask implements TaskRunner.Task {
    public final ErrorCallback presenter;
    public final f0 response;

    @Override
    public final void run() {
        ErrorCallback presenter = this.presenter;
        f0 response = this.response;

        ((TxnHistoryPresenter)presenter.holder.view).handleErrorBody(response,"",false);
    }

    public ErrorBodyTask(ErrorCallback presenter, f0 response) {
        this.presenter = presenter;
        this.response = response;
    }
}
