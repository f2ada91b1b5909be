/*
 * Wraps one TransactionResponse so that, when run, it reaches BankDepositPresenter. run does not
 * check the payload, so a null payload is passed through as is. A manager that is not a
 * BankDepositPresenter makes the cast throw ClassCastException.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionResponse;
import app.presenter.payment.BankDepositPresenter;

/**
 * Deferred success for BankDepositPresenter: the TransactionResponse with an empty error string,
 * reached through owner.handler.manager.
 */
public final class PresentDataTask implements EcommerceWebController.Task {
    public final DataCallbackA owner;
    public final TransactionResponse payload;

    @Override
    public final void run() {
        ((BankDepositPresenter) owner.handler.manager).onTransactionResponse(payload, "");
    }

    public PresentDataTask(DataCallbackA owner, TransactionResponse payload) {
        this.owner = owner;
        this.payload = payload;
    }
}
