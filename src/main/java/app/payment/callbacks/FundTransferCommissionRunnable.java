package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionDetails;
import app.presenter.payment.FundTransferPresenter;

/**
 * Queued by FailureCallback when the presenter is attached: runs the same
 * FundTransferPresenter.onCommissionResult call that FailureCallback makes directly when it is
 * detached.
 */
public final class FundTransferCommissionRunnable implements EcommerceWebController.Task {
    public final FailureCallback owner;
    public final TransactionDetails payload;

    public FundTransferCommissionRunnable(FailureCallback owner, TransactionDetails payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        ((FundTransferPresenter) owner.sender.service).onCommissionResult(payload, "");
    }
}
