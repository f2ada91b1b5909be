/*
 * Queued by ResultCallback.onNetworkError; when run it hands null and the message to
 * handleTransactionStatus, so progress is hidden and showStatus shows the message.
 */
package app.payment.callback;

import app.brividex.helpers.EcommerceWebController;

public final class ResultMessageTask implements EcommerceWebController.Task {

    public final String message;
    public final ResultCallback presenter;

    public ResultMessageTask(ResultCallback presenter, String message) {
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public final void run() {
        ((PaymentPresenter) presenter.presenterRef.presenter).handleTransactionStatus(null, message);
    }
}
