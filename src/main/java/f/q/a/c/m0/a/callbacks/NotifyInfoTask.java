package f.q.a.c.m0.a.callbacks;

import app.wallet.client.features.requestmoney.mvp.presenter.RequestMoneyPresenterImpl;
import app.wallet.client.util.task.ActionQueue;

/**
 * Same delivery as NotifyStatusTask: a null response plus the message, with the presenter looked
 * up at run time.
 */
public final class NotifyInfoTask implements ActionQueue.Action {
    public final RespondCallback owner;
    public final String payload;

    @Override final
    public void run() {
        ((RequestMoneyPresenterImpl) owner.presenter.presenter).handleRespondResponse(null, payload);
    }

    public NotifyInfoTask(RespondCallback owner, String payload) {
        this.owner = owner;
        this.payload = payload;
    }
}
