package f.q.a.c.m0.a.callbacks;

import app.wallet.client.features.requestmoney.mvp.presenter.RequestMoneyPresenterImpl;
import app.wallet.client.util.task.ActionQueue;

/**
 * Queued respond success with an empty message. The presenter is read when run, not when queued.
 */
public final class NotifyInfoDataTask implements ActionQueue.Action {
    public final RespondCallback owner;
    public final n.f0 payload;

    @Override final
    public void run() {
        ((RequestMoneyPresenterImpl) owner.presenter.presenter).handleRespondResponse(payload, "");
    }

    public NotifyInfoDataTask(RespondCallback owner, n.f0 payload) {
        this.owner = owner;
        this.payload = payload;
    }
}
