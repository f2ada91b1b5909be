/*
 * Queued by ResultCallback.onSuccess; when run it passes the stored transaction reply to
 * handleTransactionStatus, where code 100 shows the status and code 105 schedules another check.
 */
package app.payment.callback;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionResponse;

public final class ResultTask implements EcommerceWebController.Task {

    public final TransactionResponse result;
    public final ResultCallback presenter;

    public ResultTask(ResultCallback presenter, TransactionResponse result) {
        this.presenter = presenter;
        this.result = result;
    }

    @Override
    public final void run() {
        ((PaymentPresenter) presenter.presenterRef.presenter).handleTransactionStatus(result, "");
    }
}
