/*
 * Holds a GetAllListResponse and, on run, passes it to the presenter's handleRequestListResponse.
 */
package f.q.a.c.m0.a.callbacks;

import app.requestmoney.model.response.GetAllListResponse;
import app.brividex.helpers.EcommerceWebController;

public final class NotifyTextDataTask implements EcommerceWebController.Task {
    public final SenaryRequestCallback owner;
    public final GetAllListResponse payload;

    @Override final
    public void run() {
        // The list response takes the first argument while the string argument is empty.
        owner.interactor.presenter.handleRequestListResponse(payload, "");
    }

    public NotifyTextDataTask(SenaryRequestCallback owner, GetAllListResponse payload) {
        this.owner = owner;
        this.payload = payload;
    }
}
