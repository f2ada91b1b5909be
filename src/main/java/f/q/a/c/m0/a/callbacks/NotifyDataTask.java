/*
 * Holds an OkHttp ResponseBody and, on run, hands it to the presenter's handleVerifyResponse.
 */
package f.q.a.c.m0.a.callbacks;

import app.brividex.helpers.EcommerceWebController;

public final class NotifyDataTask implements EcommerceWebController.Task {
    public final QuaternaryRequestCallback owner;
    public final okhttp3.ResponseBody payload;

    @Override final
    public void run() {
        // The body goes in the first argument with an empty string as the text.
        owner.interactor.presenter.handleVerifyResponse(payload, "");
    }

    public NotifyDataTask(QuaternaryRequestCallback owner, okhttp3.ResponseBody payload) {
        this.owner = owner;
        this.payload = payload;
    }
}
