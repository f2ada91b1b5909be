/*
 * Queued task that passes a TransactionDetails result with an empty message to onServiceCharge on
 * owner.adapter.dismissible, which must be a GiveMoneyPresenter or run throws ClassCastException.
 */
package app.payment.callbacks;

import app.model.response2.TransactionDetails;
import app.presenter.payment.GiveMoneyPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class ServiceChargeResultTask implements EcommerceWebController.Task {
    public final CloseHandler owner;
    public final TransactionDetails result;

    public ServiceChargeResultTask(CloseHandler owner, TransactionDetails result){
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void run() {
        ((GiveMoneyPresenter) owner.adapter.dismissible).onServiceCharge(result, "");
    }
}
