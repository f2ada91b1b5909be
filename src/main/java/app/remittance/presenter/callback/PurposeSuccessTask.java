/*
 * Keeps the TransactionResponse from PurposeCallback.onSuccess and, on run, gives it with an empty
 * error string to handleTransactionResponse on the view read from the callback's presenter at that
 * moment.
 */
package app.remittance.presenter.callback;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionResponse;
import app.remittance.presenter.RemittancePresenter;

public final class PurposeSuccessTask implements EcommerceWebController.Task {
    public final TransactionResponse response;
    public final PurposeCallback callback;

    @Override
    public final void run() {
        ((RemittancePresenter) callback.presenter.view).handleTransactionResponse(response, "");
    }

    public PurposeSuccessTask(PurposeCallback callback, TransactionResponse response) {
        this.callback = callback;
        this.response = response;
    }
}
