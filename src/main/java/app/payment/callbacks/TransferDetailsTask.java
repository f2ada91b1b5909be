package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionDetails;
import app.presenter.payment.FundTransferPresenter;

/**
 * Queued by FailureHandler when the presenter is attached: runs the same
 * FundTransferPresenter.onServiceChargeResult call that FailureHandler makes directly when it is
 * detached.
 */
public final class TransferDetailsTask implements EcommerceWebController.Task {
    public final FailureHandler owner;
    public final TransactionDetails payload;

    public TransferDetailsTask(FailureHandler owner, TransactionDetails payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        ((FundTransferPresenter) owner.target.service).onServiceChargeResult(payload, "");
    }
}
