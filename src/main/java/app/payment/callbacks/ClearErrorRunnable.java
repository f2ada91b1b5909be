/*
 * Task that passes a null response and the stored message to onTransactionResponse.
 * owner.handler.manager must be a BankDepositPresenter or the cast throws ClassCastException when
 * the task runs.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.BankDepositPresenter;

public final class ClearErrorRunnable implements EcommerceWebController.Task {

    public final DataCallbackA owner;
    public final String message;

    public ClearErrorRunnable(DataCallbackA owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        ((BankDepositPresenter) owner.handler.manager).onTransactionResponse(null, message);
    }

}
