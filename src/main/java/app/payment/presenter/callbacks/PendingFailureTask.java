package app.payment.presenter.callbacks;

import app.mobile.core.common.queue.ActionQueue;

/**
 * Queued by ConfirmResultListener on an HTTP error; replays it into onFetchResult as a null
 * response.
 */
public final class PendingFailureTask implements ActionQueue.Task {

    public final ConfirmResultListener owner;

    public final String message;

    @Override
    public final void run() {
        ((BankLinkPresenter) this.owner.wrapper.presenter).onFetchResult(null, this.message);
    }

    public PendingFailureTask(ConfirmResultListener listener, String message) {
        this.owner = listener;
        this.message = message;
    }
}
