/*
 * Carries a TransactionDetails result from construction to run; the FundTransferPresenter cast
 * happens only inside run, so a wrong presenter type shows up when the task executes rather than
 * when it is created.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionDetails;
import app.presenter.payment.FundTransferPresenter;

/**
 * Task whose run passes the TransactionDetails with an empty message to
 * FundTransferPresenter.onCommissionResult, reached through owner.sender.service.
 */
public final class ShowResultTask implements EcommerceWebController.Task {
    public final FailureCallback owner;
    public final TransactionDetails payload;

    @Override
    public final void run() {
        FundTransferPresenter presenter = (FundTransferPresenter) owner.sender.service;

        presenter.onCommissionResult(payload, "");
    }

    public ShowResultTask(FailureCallback owner, TransactionDetails payload) {
        super();
        this.owner = owner;
        this.payload = payload;
    }
}
