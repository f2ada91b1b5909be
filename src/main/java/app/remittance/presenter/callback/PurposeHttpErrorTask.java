/*
 * Queued by PurposeCallback.onHttpError; run calls handleTransactionResponse with a null response
 * and the kept message on the view the callback's presenter holds at run time.
 */
package app.remittance.presenter.callback;

import app.brividex.helpers.EcommerceWebController;
import app.remittance.presenter.RemittancePresenter;

public final class PurposeHttpErrorTask implements EcommerceWebController.Task {
    public final String message;
    public final PurposeCallback callback;

    @Override
    public final void run() {
        ((RemittancePresenter) callback.presenter.view).handleTransactionResponse(null, message);
    }

    public PurposeHttpErrorTask(PurposeCallback callback, String message) {
        this.callback = callback;
        this.message = message;
    }
}
