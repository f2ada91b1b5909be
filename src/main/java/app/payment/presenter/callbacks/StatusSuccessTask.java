/*
 * Queued by StatusResultListener for a successful reply. When run, it passes the stored
 * TransactionStatusResponse to onStatusResult with an empty message; on code "100" showRecipient
 * gets the response and its description.
 */
package app.payment.presenter.callbacks;

import app.model.response2.TransactionStatusResponse;
import app.brividex.helpers.EcommerceWebController;

public final class StatusSuccessTask implements EcommerceWebController.Task {

    public final StatusResultListener owner;

    public final TransactionStatusResponse response;

    @Override
    public final void run() {
        ((BankLinkPresenter) this.owner.wrapper.presenter).onStatusResult(this.response, "");
    }

    public StatusSuccessTask(StatusResultListener channelPaymentResultListener, TransactionStatusResponse transactionStatusResponse) {
        this.owner = channelPaymentResultListener;
        this.response = transactionStatusResponse;
    }
}
