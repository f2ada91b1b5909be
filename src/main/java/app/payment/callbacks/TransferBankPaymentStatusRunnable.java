package app.payment.callbacks;

import app.presenter.payment.TransferToBankPresenter;
import app.brividex.helpers.EcommerceWebController;

/**
 * Deferred task that reports a payment status with no result: run passes null and the stored
 * message to onPaymentStatus. The helper's presenter must be a TransferToBankPresenter, or the
 * cast throws.
 */
public final class TransferBankPaymentStatusRunnable implements EcommerceWebController.Task {
    public TransferBankPaymentStatusRunnable(MoneyTransferHelper listener, String message) {
        this.listener = listener;
        this.message = message;
    }

    @Override
    public final void run() {
        ((TransferToBankPresenter) this.listener.presenter).onPaymentStatus(null, this.message);
    }

    /**
     * Shared in form with TransferOfflineRunnable, which uses the same presenter field.
     */
    public final MoneyTransferHelper listener;
    public final String message;
}
