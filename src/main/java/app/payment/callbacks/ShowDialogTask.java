/*
 * Failure counterpart of ShowReceiptTask: run calls NeaPaymentPresenter.handleCashbackResult with
 * a null result and the stored message, reading the presenter from owner.owner.wrapped.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.NeaPaymentPresenter;

public final class ShowDialogTask implements EcommerceWebController.Task {
    public final BillRequestCallback owner;
    public final String message;

    @Override
    public final void run() {
        NeaPaymentPresenter presenter = (NeaPaymentPresenter) owner.owner.wrapped;

        presenter.handleCashbackResult(null, this.message);
    }

    public ShowDialogTask(BillRequestCallback owner, String message) {
        super();
        this.owner = owner;
        this.message = message;
    }
}
