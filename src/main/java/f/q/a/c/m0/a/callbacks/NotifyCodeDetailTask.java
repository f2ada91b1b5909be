package f.q.a.c.m0.a.callbacks;

import app.wallet.client.features.requestmoney.mvp.presenter.RequestMoneyPresenterImpl;
import app.wallet.client.util.task.ActionQueue;

/**
 * Same delivery as NotifyCodeTask: null details plus the message to handleServiceCharge, with the
 * presenter looked up at run time.
 */
public final class NotifyCodeDetailTask implements ActionQueue.Action {
    public final ServiceChargeCallback owner;
    public final String payload;

    @Override final
    public void run() {
        ((RequestMoneyPresenterImpl) owner.presenter.presenter).handleServiceCharge(null, payload);
    }

    public NotifyCodeDetailTask(ServiceChargeCallback owner, String payload) {
        this.owner = owner;
        this.payload = payload;
    }
}
