/*
 * Delivers a transfer verification result. run casts owner.owner.view to BankPaymentPresenter and
 * calls onVerifyTransferResult with the stored TransactionResponse and an empty error string, the
 * form these callbacks use for success.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionResponse;
import app.presenter.payment.BankPaymentPresenter;

public final class PresentReceiptTask implements EcommerceWebController.Task {
    public final ServiceCallback owner;
    public final TransactionResponse payload;

    @Override
    public final void run() {
        ((BankPaymentPresenter) owner.owner.view).onVerifyTransferResult(payload, "");
    }

    public PresentReceiptTask(ServiceCallback owner, TransactionResponse payload) {
        this.owner = owner;
        this.payload = payload;
    }
}
