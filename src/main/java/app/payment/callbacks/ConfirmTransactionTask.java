/*
 * Queued task that calls confirmTransaction on owner.adapter.dismissible; it carries no data, and
 * the cast fails unless that object is a GiveMoneyPresenter.
 */
package app.payment.callbacks;

import app.presenter.payment.GiveMoneyPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class ConfirmTransactionTask implements EcommerceWebController.Task {
    public final CloseHandler owner;

    public ConfirmTransactionTask(CloseHandler owner){
        this.owner = owner;
    }

    @Override
    public void run() {
        ((GiveMoneyPresenter) owner.adapter.dismissible).confirmTransaction();
    }
}
