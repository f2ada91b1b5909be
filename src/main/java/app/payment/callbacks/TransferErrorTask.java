package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.BankPaymentPresenter;

/**
 * Deferred transfer failure. The owner is a TransferResultCallback, unlike PresentReceiptTask, which
 * takes a ServiceCallback.
 */
public final class TransferErrorTask implements EcommerceWebController.Task {
    public final TransferResultCallback owner;
    public final String payload;

    @Override
    public final void run() {
        ((BankPaymentPresenter) owner.owner.view).onTransferResult(null, payload);
    }

    public TransferErrorTask(TransferResultCallback owner, String payload) {
        this.owner = owner;
        this.payload = payload;
    }
}
