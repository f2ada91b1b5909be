package f.q.a.c.m0.a.callbacks;

import app.wallet.client.features.requestmoney.mvp.presenter.RequestMoneyPresenterImpl;
import app.wallet.client.util.task.ActionQueue;

/**
 * Queued verify error, sent as a null response plus the message. The presenter is read at run
 * time.
 */
public final class NotifyErrorTask implements ActionQueue.Action {
    public final VerifyCallback owner;
    public final String payload;

    @Override final
    public void run() {
        ((RequestMoneyPresenterImpl) owner.presenter.presenter).handleVerifyResponse(null, payload);
    }

    public NotifyErrorTask(VerifyCallback owner, String payload) {
        this.owner = owner;
        this.payload = payload;
    }
}
