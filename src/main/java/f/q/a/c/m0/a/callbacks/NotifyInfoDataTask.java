/*
 * Holds an OkHttp ResponseBody and, on run, hands it to the presenter's handleRespondResponse.
 */
package f.q.a.c.m0.a.callbacks;

import app.brividex.helpers.EcommerceWebController;

public final class NotifyInfoDataTask implements EcommerceWebController.Task {
    public final QuinaryRequestCallback owner;
    public final okhttp3.ResponseBody payload;

    @Override final
    public void run() {
        // The body fills the first argument; the string argument is empty.
        owner.interactor.presenter.handleRespondResponse(payload, "");
    }

    public NotifyInfoDataTask(QuinaryRequestCallback owner, okhttp3.ResponseBody payload) {
        this.owner = owner;
        this.payload = payload;
    }
}
