/*
 * Deferred task for the offline route: run passes the stored message alone to onOfflineProceed.
 * The helper's presenter must be a TransferToBankPresenter, or the cast throws.
 */
package app.payment.callbacks;

import app.presenter.payment.TransferToBankPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class TransferOfflineRunnable implements EcommerceWebController.Task {
    public TransferOfflineRunnable(MoneyTransferHelper listener, String message) {
        this.listener = listener;
        this.message = message;
    }

    @Override
    public final void run() {
        ((TransferToBankPresenter) this.listener.presenter).onOfflineProceed(this.message);
    }

    /**
     * presenter is read only when run executes.
     */
    public final MoneyTransferHelper listener;
    public final String message;
}
