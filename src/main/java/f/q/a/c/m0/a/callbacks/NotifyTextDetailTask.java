package f.q.a.c.m0.a.callbacks;

import app.wallet.client.features.requestmoney.mvp.presenter.RequestMoneyPresenterImpl;
import app.wallet.client.util.task.ActionQueue;

/**
 * Same delivery as NotifyTextTask: a null list response plus the message, with the presenter
 * looked up at run time.
 */
public final class NotifyTextDetailTask implements ActionQueue.Action {
    public final RequestListCallback owner;
    public final String payload;

    @Override final
    public void run() {
        ((RequestMoneyPresenterImpl) owner.presenter.presenter).handleRequestListResponse(null, payload);
    }

    public NotifyTextDetailTask(RequestListCallback owner, String payload) {
        this.owner = owner;
        this.payload = payload;
    }
}
