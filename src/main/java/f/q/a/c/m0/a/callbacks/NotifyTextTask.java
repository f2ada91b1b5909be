package f.q.a.c.m0.a.callbacks;

import app.wallet.client.features.requestmoney.mvp.presenter.RequestMoneyPresenterImpl;
import app.wallet.client.util.task.ActionQueue;

/**
 * Queued request-list error: a null response plus the message. The presenter is read when run, not
 * when queued.
 */
public final class NotifyTextTask implements ActionQueue.Action {
    public final RequestListCallback owner;
    public final String payload;

    @Override final
    public void run() {
        ((RequestMoneyPresenterImpl) owner.presenter.presenter).handleRequestListResponse(null, payload);
    }

    public NotifyTextTask(RequestListCallback owner, String payload) {
        this.owner = owner;
        this.payload = payload;
    }
}
