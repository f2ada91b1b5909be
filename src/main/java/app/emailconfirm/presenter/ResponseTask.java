/*
 * Task queued by ConfirmEmailHandler on success. When run, it hands the stored body to
 * handleVerifyResult with an empty error message.
 */
package app.emailconfirm.presenter;

import app.brividex.helpers.EcommerceWebController;

import okhttp3.ResponseBody;
/**
 *  Passes the success response body to the presenter.
 */
public final class ResponseTask implements EcommerceWebController.Task {

    public final ConfirmEmailHandler presenter;

    public final ResponseBody body;

    public ResponseTask(ConfirmEmailHandler presenter, ResponseBody body) {
        this.presenter = presenter;
        this.body = body;
    }

    @Override
    public final void run() {
        // The empty message is not used, because the body is non-null on this path.
        presenter.presenter.presenter.handleVerifyResult(body, "");
    }

}
