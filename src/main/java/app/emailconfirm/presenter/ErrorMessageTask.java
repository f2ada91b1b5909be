/*
 * Task queued by ConfirmEmailHandler on a network error. When run, it passes null and the message
 * to handleVerifyResult, which hides the progress and shows the message.
 */
package app.emailconfirm.presenter;

import app.brividex.helpers.EcommerceWebController;

/**
 *  Passes the error message to the presenter.
 */
public final class ErrorMessageTask implements EcommerceWebController.Task {

    public final ConfirmEmailHandler presenter;

    public final String message;

    public ErrorMessageTask(ConfirmEmailHandler presenter, String message) {
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public final void run() {
        // Goes from the handler through EmailConfirmCallbacks to the presenter.
        presenter.presenter.presenter.handleVerifyResult(null, message);
    }

}
