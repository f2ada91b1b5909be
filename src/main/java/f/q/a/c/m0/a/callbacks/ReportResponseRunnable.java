/*
 * Success task queued by MainRequestCallback. Its run passes the stored ResponseBody and an empty
 * message to handleCancelResponse on the interactor's presenter.
 */
package f.q.a.c.m0.a.callbacks;

import app.brividex.helpers.EcommerceWebController;
import okhttp3.ResponseBody;

public final class ReportResponseRunnable implements EcommerceWebController.Task {
    public final MainRequestCallback callback;
    public final ResponseBody response;

    public ReportResponseRunnable(MainRequestCallback mainRequestCallback, ResponseBody responseBody) {
        this.callback = mainRequestCallback;
        this.response = responseBody;
    }

    @Override
    public final void run() {
        this.callback.interactor.presenter.handleCancelResponse(this.response, "");
    }
}
