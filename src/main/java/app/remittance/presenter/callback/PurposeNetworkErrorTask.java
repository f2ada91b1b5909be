/*
 * Saves the message from PurposeCallback.onNetworkError; when run, it casts
 * callback.presenter.view to RemittancePresenter and passes null plus that message to
 * handleTransactionResponse.
 */
package app.remittance.presenter.callback;

import app.brividex.helpers.EcommerceWebController;
import app.remittance.presenter.RemittancePresenter;

public final class PurposeNetworkErrorTask implements EcommerceWebController.Task {
    public final String message;
    public final PurposeCallback callback;

    @Override
    public final void run() {
        ((RemittancePresenter) callback.presenter.view).handleTransactionResponse(null, message);
    }

    public PurposeNetworkErrorTask(PurposeCallback callback, String message) {
        this.callback = callback;
        this.message = message;
    }
}
