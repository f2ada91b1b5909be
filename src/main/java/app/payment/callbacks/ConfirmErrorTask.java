/*
 * Holds two failure tasks, each reporting a null result plus the message. The outer task reports a
 * deposit confirmation error to a FundTransferPresenter. The nested Reversal reports a transaction
 * confirmation error to a RewardPointPresenter.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.FundTransferPresenter;
import app.presenter.payment.RewardPointPresenter;

public final class ConfirmErrorTask implements EcommerceWebController.Task {
    public final ErrorHandler owner;
    public final String message;
    @Override public final void run() { ((FundTransferPresenter) owner.target.service).onDepositConfirmation(null, message); }
    public ConfirmErrorTask(ErrorHandler owner, String message) {
        this.owner = owner; this.message = message;
    }

    /**
     * Reversal reaches its presenter through owner.owner.service, which must be a
     * RewardPointPresenter.
     */
    public static final class Reversal implements EcommerceWebController.Task {
        public final ReversalCallback owner;
        public final String message;

        public Reversal(ReversalCallback owner, String message){
            this.owner = owner;
            this.message = message;
        }

        @Override
        public void run() {
            ((RewardPointPresenter) owner.owner.service).onTransactionConfirmResult(null,message);
        }
    }
}
