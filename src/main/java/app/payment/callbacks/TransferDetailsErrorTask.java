package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.FundTransferPresenter;

/**
 * Queued by FailureHandler when the presenter is attached: runs the same
 * FundTransferPresenter.onServiceChargeResult call that FailureHandler makes directly when it is
 * detached.
 */
public final class TransferDetailsErrorTask implements EcommerceWebController.Task {
    public final FailureHandler owner;
    public final String message;

    public TransferDetailsErrorTask(FailureHandler owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        ((FundTransferPresenter) owner.target.service).onServiceChargeResult(null, message);
    }
}
