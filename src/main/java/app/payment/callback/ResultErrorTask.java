/*
 * Queued by ResultCallback.onHttpError; when run it calls handleTransactionStatus with a null
 * response, which hides progress and passes the message to showStatus.
 */
package app.payment.callback;

import app.brividex.helpers.EcommerceWebController;

public final class ResultErrorTask implements EcommerceWebController.Task {

    public final String message;
    public final ResultCallback presenter;

    public ResultErrorTask(ResultCallback presenter, String message) {
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public final void run() {
        ((PaymentPresenter) presenter.presenterRef.presenter).handleTransactionStatus(null, message);
    }
}
