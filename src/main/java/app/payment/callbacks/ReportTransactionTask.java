package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.ZalmedexPresenter;

/**
 * ZalmedexPaymentCallback queues this for HTTP errors. It passes a null result and the message to
 * verifyTransaction.
 */
public final class ReportTransactionTask implements EcommerceWebController.Task {
    public final ZalmedexPaymentCallback owner;
    public final String message;

    public ReportTransactionTask(ZalmedexPaymentCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        ((ZalmedexPresenter) this.owner.owner.service).verifyTransaction(null, message);
    }
}
