package app.payment.callbacks;

import app.presenter.payment.RewardPointPresenter;
import app.brividex.helpers.EcommerceWebController;

/**
 * Error path for the confirmation: it sends a null result plus the message to
 * RewardPointPresenter.onTransactionConfirmResult.
 */
public final class ConfirmErrorTask implements EcommerceWebController.Task {
    public final ReversalCallback owner;
    public final String message;

    public ConfirmErrorTask(ReversalCallback owner, String message){
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
        ((RewardPointPresenter) owner.owner.service).onTransactionConfirmResult(null,message);
    }
}
