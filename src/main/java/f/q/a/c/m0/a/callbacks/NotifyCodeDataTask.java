package f.q.a.c.m0.a.callbacks;

import app.model.response2.TransactionDetails;
import app.wallet.client.features.requestmoney.mvp.presenter.RequestMoneyPresenterImpl;
import app.wallet.client.util.task.ActionQueue;

/**
 * Queued service-charge success, and the message is always empty. The presenter is read when run,
 * so reassigning it before then redirects delivery.
 */
public final class NotifyCodeDataTask implements ActionQueue.Action {
    public final ServiceChargeCallback owner;
    public final TransactionDetails payload;

    @Override final
    public void run() {
        ((RequestMoneyPresenterImpl) owner.presenter.presenter).handleServiceCharge(payload, "");
    }

    public NotifyCodeDataTask(ServiceChargeCallback owner, TransactionDetails payload) {
        this.owner = owner;
        this.payload = payload;
    }
}
