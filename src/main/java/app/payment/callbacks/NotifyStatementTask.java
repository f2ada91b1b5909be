package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionResponse;
import app.presenter.payment.ZalmedexPresenter;

/**
 * Posted task that hands a TransactionResponse to ZalmedexPresenter.verifyTransaction with an
 * empty error string. The owner's view must be that presenter.
 */
public final class NotifyStatementTask implements EcommerceWebController.Task {
    public final ZalmedexPaymentCallback handler;
    public final TransactionResponse result;

    public NotifyStatementTask(ZalmedexPaymentCallback zalmedexPaymentCallback, TransactionResponse transactionResponse) {
        this.handler = zalmedexPaymentCallback;
        this.result = transactionResponse;
    }

    @Override
    public final void run() {
        ((ZalmedexPresenter) this.handler.owner.service).verifyTransaction(this.result, "");
    }
}
