package f.q.a.c.m0.a.callbacks;

import app.requestmoney.model.response.GetAllListResponse;
import app.wallet.client.features.requestmoney.mvp.presenter.RequestMoneyPresenterImpl;
import app.wallet.client.util.task.ActionQueue;

/**
 * Queued request-list success, and the message is always empty. The presenter is read when run, so
 * reassigning it before then redirects delivery.
 */
public final class NotifyTextDataTask implements ActionQueue.Action {
    public final RequestListCallback owner;
    public final GetAllListResponse payload;

    @Override final
    public void run() {
        ((RequestMoneyPresenterImpl) owner.presenter.presenter).handleRequestListResponse(payload, "");
    }

    public NotifyTextDataTask(RequestListCallback owner, GetAllListResponse payload) {
        this.owner = owner;
        this.payload = payload;
    }
}
