/*
 * Task queued by ConfirmEmailHandler on an HTTP error. When run, it passes null and the stored
 * text to handleVerifyResult, which shows that text.
 */
package app.emailconfirm.presenter;

import app.brividex.helpers.EcommerceWebController;

/**
 *  Passes the error text to the presenter.
 */
public final class ErrorStringTask implements EcommerceWebController.Task {

    public final ConfirmEmailHandler presenter;

    public final String message;

    public ErrorStringTask(ConfirmEmailHandler presenter, String message) {
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public final void run() {
        // Goes from the handler through EmailConfirmCallbacks to the presenter.
        presenter.presenter.presenter.handleVerifyResult(null, message);
    }

}
