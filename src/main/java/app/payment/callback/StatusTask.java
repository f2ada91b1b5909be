/*
 * Queued by StatusCallback.onSuccess; when run it hands the stored status to sendPaymentRequest,
 * where response code 100 or 0 leads to posting the payment transaction.
 */
package app.payment.callback;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionResponse;

public final class StatusTask implements EcommerceWebController.Task {

    public final TransactionResponse status;
    public final StatusCallback presenter;

    public StatusTask(StatusCallback presenter, TransactionResponse status) {
        this.presenter = presenter;
        this.status = status;
    }

    @Override
    public final void run() {
        ((PaymentPresenter) presenter.presenterRef.presenter).sendPaymentRequest(status, "");
    }
}
