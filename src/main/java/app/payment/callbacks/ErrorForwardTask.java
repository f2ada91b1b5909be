package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.FundTransferPresenter;

/**
 * Queued by MessageRequestSender when the presenter is attached: runs the same
 * FundTransferPresenter.onTransactionResult call that MessageRequestSender makes directly when it
 * is detached.
 */
public final class ErrorForwardTask implements EcommerceWebController.Task {
    public final MessageRequestSender owner;
    public final String message;

    public ErrorForwardTask(MessageRequestSender owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        ((FundTransferPresenter) owner.service).onTransactionResult(null, message);
    }
}
