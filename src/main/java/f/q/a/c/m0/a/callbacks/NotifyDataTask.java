package f.q.a.c.m0.a.callbacks;

import app.wallet.client.features.requestmoney.mvp.presenter.RequestMoneyPresenterImpl;
import app.wallet.client.util.task.ActionQueue;

/**
 * Queued verify success with an always-empty message. The presenter is read when run, not when
 * queued.
 */
public final class NotifyDataTask implements ActionQueue.Action {
    public final VerifyCallback owner;
    public final n.f0 payload;

    @Override final
    public void run() {
        ((RequestMoneyPresenterImpl) owner.presenter.presenter).handleVerifyResponse(payload, "");
    }

    public NotifyDataTask(VerifyCallback owner, n.f0 payload) {
        this.owner = owner;
        this.payload = payload;
    }
}
