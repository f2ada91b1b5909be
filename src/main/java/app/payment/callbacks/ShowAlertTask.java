package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.BankPaymentPresenter;

/**
 * Task queued for TransactionResultCallback's HTTP error; run reports a null result with the message to
 * BankPaymentPresenter.onTransactionResult.
 */
public final class ShowAlertTask implements EcommerceWebController.Task {
    public final TransactionResultCallback owner;
    public final String message;

    @Override
    public final void run() {
        BankPaymentPresenter presenter = (BankPaymentPresenter) owner.requester.view;
        String result = this.message;

        presenter.onTransactionResult(null, result);
    }

    public ShowAlertTask(TransactionResultCallback owner, String message) {
        super();
        this.owner = owner;
        this.message = message;
    }
}
