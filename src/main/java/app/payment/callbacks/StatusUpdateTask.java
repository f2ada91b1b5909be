/*
 * When run, passes a null result and the stored message to onCommissionResult on the
 * FundTransferPresenter reached through owner.sender.service. A failure thus uses the same entry
 * point as a commission result.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.FundTransferPresenter;

public final class StatusUpdateTask implements EcommerceWebController.Task {
    public final FailureCallback owner;
    public final String message;

    public StatusUpdateTask(FailureCallback failureCallback, String errorMessage) {
        owner = failureCallback;
        message = errorMessage;
    }

    @Override
    public final void run() {
        ((FundTransferPresenter) owner.sender.service).onCommissionResult(null, message);
    }
}
