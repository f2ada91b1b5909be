package f.q.a.c.m0.a.callbacks;

import app.wallet.client.features.requestmoney.mvp.presenter.RequestMoneyPresenterImpl;
import app.wallet.client.util.task.ActionQueue;

/**
 * Queued transaction-check error from ResultCallback's network path: a null response plus the
 * message, with the presenter read at run time.
 */
public final class NotifyResultMessageTask implements ActionQueue.Action {
    public final ResultCallback owner;
    public final String payload;

    @Override final
    public void run() {
        ((RequestMoneyPresenterImpl) owner.presenter.presenter).handleTransactionCheck(null, payload);
    }

    public NotifyResultMessageTask(ResultCallback owner, String payload) {
        this.owner = owner;
        this.payload = payload;
    }
}
