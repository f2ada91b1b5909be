package f.q.a.c.m0.a.callbacks;

import app.wallet.client.features.requestmoney.mvp.presenter.RequestMoneyPresenterImpl;
import app.wallet.client.util.task.ActionQueue;

/**
 * Queued service-charge error: null details plus the message. The presenter is read when run, not
 * when queued.
 */
public final class NotifyCodeTask implements ActionQueue.Action {
    public final ServiceChargeCallback owner;
    public final String payload;

    @Override final
    public void run() {
        ((RequestMoneyPresenterImpl) owner.presenter.presenter).handleServiceCharge(null, payload);
    }

    public NotifyCodeTask(ServiceChargeCallback owner, String payload) {
        this.owner = owner;
        this.payload = payload;
    }
}
