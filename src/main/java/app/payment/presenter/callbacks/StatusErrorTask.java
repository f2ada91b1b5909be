package app.payment.presenter.callbacks;

import app.mobile.core.common.queue.ActionQueue;

/**
 * Queued by StatusResultListener on an HTTP error; replays it into onStatusResult as a null
 * response.
 */
public final class StatusErrorTask implements ActionQueue.Task {

    public final StatusResultListener owner;

    public final String message;

    @Override
    public final void run() {
        ((BankLinkPresenter) this.owner.wrapper.presenter).onStatusResult(null, this.message);
    }

    public StatusErrorTask(StatusResultListener channelPaymentResultListener, String message) {
        this.owner = channelPaymentResultListener;
        this.message = message;
    }
}
