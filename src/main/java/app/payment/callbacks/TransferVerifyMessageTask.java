/*
 * Delivers an error as onVerifyTransferResult(null, message) to owner.owner.view; run throws
 * ClassCastException unless that view is a BankPaymentPresenter.
 */
package app.payment.callbacks;

import app.presenter.payment.BankPaymentPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class TransferVerifyMessageTask implements EcommerceWebController.Task {
    public final ServiceCallback owner;
    public final String message;

    public TransferVerifyMessageTask(ServiceCallback owner, String message){
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
        ((BankPaymentPresenter) owner.owner.view).onVerifyTransferResult(null, message);
    }
}
