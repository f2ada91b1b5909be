/*
 * A task that forwards a transaction-details result to the EpsPaymentResponseHandler at
 * handler.presenter.service through onAmountResponse. It passes null as the second argument.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionDetails;
import app.presenter.payment.EpsPaymentResponseHandler;

public final class ResultTask implements EcommerceWebController.Task {
    public final StatusCallback handler;

    public final TransactionDetails result;

    @Override
    public final void run() {
        ((EpsPaymentResponseHandler) handler.presenter.service).onAmountResponse(result, null);
    }

    public ResultTask(StatusCallback handler, TransactionDetails result) {
        this.handler = handler;
        this.result = result;
    }
}
