/*
 * Success counterpart of ShowDialogTask: run passes the stored CommissionResponse with an empty
 * message to NeaPaymentPresenter.handleCashbackResult, looked up through owner.owner.wrapped when
 * run executes.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.CommissionResponse;
import app.presenter.payment.NeaPaymentPresenter;

public final class ShowReceiptTask implements EcommerceWebController.Task {
    public final BillRequestCallback owner;
    public final CommissionResponse payload;

    @Override
    public final void run() {
        NeaPaymentPresenter presenter = (NeaPaymentPresenter) owner.owner.wrapped;

        presenter.handleCashbackResult(payload, "");
    }

    public ShowReceiptTask(BillRequestCallback owner, CommissionResponse payload) {
        super();
        this.owner = owner;
        this.payload = payload;
    }
}
