package f.q.a.c.m0.a.callbacks;

import app.model.response2.TransactionResponse;
import app.wallet.client.features.requestmoney.mvp.presenter.RequestMoneyPresenterImpl;
import app.wallet.client.util.task.ActionQueue;

/**
 * Queued transaction-check success from ResultCallback with an empty message. The presenter is
 * read when run, not when queued.
 */
public final class NotifyResultTask implements ActionQueue.Action {
    public final ResultCallback owner;
    public final TransactionResponse payload;

    @Override final
    public void run() {
        ((RequestMoneyPresenterImpl) owner.presenter.presenter).handleTransactionCheck(payload, "");
    }

    public NotifyResultTask(ResultCallback owner, TransactionResponse payload) {
        this.owner = owner;
        this.payload = payload;
    }
}
