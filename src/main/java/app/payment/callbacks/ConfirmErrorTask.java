package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.FundTransferPresenter;

/**
 * Reports a failed deposit confirmation as a null result plus the message; target.presenter must
 * be a FundTransferPresenter.
 */
public final class ConfirmErrorTask implements EcommerceWebController.Task {
    public final ErrorHandler owner;
    public final String message;
    @Override public final void run() { ((FundTransferPresenter) owner.target.presenter).onDepositConfirmation(null, message); }
    public ConfirmErrorTask(ErrorHandler owner, String message) {
        this.owner = owner; this.message = message;
    }
}
