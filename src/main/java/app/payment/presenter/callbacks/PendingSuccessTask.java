/*
 * Queued by ConfirmResultListener for a successful reply. When run, it passes the stored
 * TransactionStatusResponse to onFetchResult with an empty message; on code "100" that response is
 * shown through showStatus.
 */
package app.payment.presenter.callbacks;

import app.model.response2.TransactionStatusResponse;
import app.brividex.helpers.EcommerceWebController;

public final class PendingSuccessTask implements EcommerceWebController.Task {

    public final ConfirmResultListener owner;

    public final TransactionStatusResponse response;

    @Override
    public final void run() {
        ((BankLinkPresenter) this.owner.wrapper.presenter).onFetchResult(this.response, "");
    }

    public PendingSuccessTask(ConfirmResultListener listener, TransactionStatusResponse transactionStatusResponse) {
        this.owner = listener;
        this.response = transactionStatusResponse;
    }
}
