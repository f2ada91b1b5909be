/*
 * Task queued by ConfirmOtpHandler on success. When run, it hands the stored body to
 * handleEmailResult, which reads and parses it.
 */
package app.emailconfirm.presenter;

import app.brividex.helpers.EcommerceWebController;

import okhttp3.ResponseBody;
/**
 *  Passes the success response body to the presenter.
 */
public final class ResponseBodyTask implements EcommerceWebController.Task {

    public final ConfirmOtpHandler presenter;

    public final ResponseBody body;

    public ResponseBodyTask(ConfirmOtpHandler presenter, ResponseBody body) {
        this.presenter = presenter;
        this.body = body;
    }

    @Override
    public final void run() {
        // Goes from the handler through EmailConfirmCallbacks to the presenter.
        presenter.presenter.presenter.handleEmailResult(body);
    }

}
