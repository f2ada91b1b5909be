package f.q.a.c.m0.a.callbacks;

import app.wallet.client.features.requestmoney.mvp.presenter.RequestMoneyPresenterImpl;
import app.wallet.client.util.task.ActionQueue;

/**
 * Same delivery as NotifyErrorTask: a null response plus the message, with the presenter read at
 * run time.
 */
public final class NotifyMessageTask implements ActionQueue.Action {
    public final VerifyCallback owner;
    public final String payload;

    @Override final
    public void run() {
        ((RequestMoneyPresenterImpl) owner.presenter.presenter).handleVerifyResponse(null, payload);
    }

    public NotifyMessageTask(VerifyCallback owner, String payload) {
        this.owner = owner;
        this.payload = payload;
    }
}
