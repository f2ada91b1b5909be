package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.CommissionResponse;
import app.presenter.payment.AddMoneyPresenter;

/**
 * Queued by BankResponseCallback when the presenter is attached: runs the same
 * AddMoneyPresenter.onAddMoneyConfirmation call that BankResponseCallback makes directly when it
 * is detached.
 */
public final class ResponseDeliverTask implements EcommerceWebController.Task {
    public final BankResponseCallback owner;
    public final CommissionResponse payload;

    public ResponseDeliverTask(BankResponseCallback owner, CommissionResponse payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        ((AddMoneyPresenter) owner.sender.api).onAddMoneyConfirmation(payload, "");
    }
}
