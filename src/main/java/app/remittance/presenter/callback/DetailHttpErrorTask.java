/*
 * Deferred delivery of an HTTP error from DetailCallback: run passes a null response and the
 * stored message to handleResultResponse on the view the callback's presenter holds when run
 * executes, not when the task was built.
 */
package app.remittance.presenter.callback;

import app.brividex.helpers.EcommerceWebController;
import app.remittance.presenter.RemittancePresenter;

public final class DetailHttpErrorTask implements EcommerceWebController.Task {
    public final String message;
    public final DetailCallback callback;

    @Override
    public final void run() {
        ((RemittancePresenter) callback.presenter.view).handleResultResponse(null, message);
    }

    public DetailHttpErrorTask(DetailCallback callback, String message) {
        this.callback = callback;
        this.message = message;
    }
}
