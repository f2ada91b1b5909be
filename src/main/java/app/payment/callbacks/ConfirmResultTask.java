/*
 * Queued task that passes a TransactionResponse with an empty message to
 * onTransactionConfirmResult on owner.owner.service; run throws ClassCastException unless that
 * service is a RewardPointPresenter.
 */
package app.payment.callbacks;

import app.model.response2.TransactionResponse;
import app.presenter.payment.RewardPointPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class ConfirmResultTask implements EcommerceWebController.Task {
    public final ReversalCallback owner;
    public final TransactionResponse result;

    public ConfirmResultTask(ReversalCallback owner, TransactionResponse result){
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void run() {
        ((RewardPointPresenter) owner.owner.service).onTransactionConfirmResult(result, "");
    }
}
