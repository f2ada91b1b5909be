/*
 * Task queued by ConfirmOtpHandler on an HTTP error. When run, it calls handleEmailResult with
 * null, which only hides the progress indicator.
 */
package app.emailconfirm.presenter;

import app.brividex.helpers.EcommerceWebController;

/**
 *  Reports a failed request to the presenter.
 */
public final class ErrorTask implements EcommerceWebController.Task {

    public final ConfirmOtpHandler presenter;

    public final String message;

    public ErrorTask(ConfirmOtpHandler presenter, String message) {
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public final void run() {
        // Goes from the handler through EmailConfirmCallbacks to the presenter.
        presenter.presenter.presenter.handleEmailResult(null);
    }

}
