package app.payment.callbacks;

import app.model.response2.BankAccountInfo;
import app.presenter.payment.EpsPaymentResponseHandler;
import app.brividex.helpers.EcommerceWebController;

/**
 * Posted task that passes result to onPaymentStatus with a null message, not the empty string
 * other success tasks use.
 */
public final class ReceiptNotifier implements EcommerceWebController.Task {
    public final EpsBankAccountCallback response;
    public final BankAccountInfo result;

    public ReceiptNotifier(EpsBankAccountCallback response, BankAccountInfo result) {
        this.response = response;
        this.result = result;
    }

    @Override
    public final void run() {
        ((EpsPaymentResponseHandler)this.response.holder.service).onPaymentStatus(this.result, null);
    }
}
