/*
 * Queued task whose run passes the stored message, with a null response, to onChargeResponse of
 * the BankDepositPresenter reached through handler.owner.manager; the cast throws if that object
 * is another type.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.BankDepositPresenter;

public final class ClearErrorTask implements EcommerceWebController.Task {
    public final TransferResultRelay handler;

    public final String message;

    @Override
    public final void run() {
        ((BankDepositPresenter) this.handler.owner.manager).onChargeResponse(null, this.message);
    }

    public ClearErrorTask(TransferResultRelay handler, String message) {
        this.handler = handler;
        this.message = message;
    }
}
