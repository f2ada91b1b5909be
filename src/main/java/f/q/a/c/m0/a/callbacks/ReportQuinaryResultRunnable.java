/*
 * Success task queued by TertiaryRequestCallback. Its run hands the stored ResponseBody and an
 * empty message to handleGetRequestList, matching the direct call made when the presenter is
 * detached.
 */
package f.q.a.c.m0.a.callbacks;

import app.brividex.helpers.EcommerceWebController;
import okhttp3.ResponseBody;

public final class ReportQuinaryResultRunnable implements EcommerceWebController.Task {
    public final TertiaryRequestCallback callback;
    public final ResponseBody response;

    public ReportQuinaryResultRunnable(TertiaryRequestCallback tertiaryRequestCallback, ResponseBody responseBody) {
        this.callback = tertiaryRequestCallback;
        this.response = responseBody;
    }

    @Override
    public final void run() {
        this.callback.interactor.presenter.handleGetRequestList(this.response, "");
    }
}
