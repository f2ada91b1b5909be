/*
 * Deferred delivery of a successful reply queued by VerifyResultListener. When run, it passes the
 * stored TransactionStatusResponse to onPendingResult with an empty message, reaching the
 * presenter through the listener's holder.
 */
package app.payment.presenter.callbacks;

import app.model.response2.TransactionStatusResponse;
import app.brividex.helpers.EcommerceWebController;

public final class BankListSuccessTask implements EcommerceWebController.Task {

    public final VerifyResultListener owner;

    public final TransactionStatusResponse response;

    @Override
    public final void run() {
        ((BankLinkPresenter) this.owner.wrapper.presenter).onPendingResult(this.response, "");
    }

    public BankListSuccessTask(VerifyResultListener listener, TransactionStatusResponse transactionStatusResponse) {
        this.owner = listener;
        this.response = transactionStatusResponse;
    }
}
