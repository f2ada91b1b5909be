package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.FundTransferPresenter;

/**
 * Queued by MessageRequestSender when the presenter is attached: runs the same
 * FundTransferPresenter.sendEncryptedPin call that MessageRequestSender makes directly when it is
 * detached.
 */
public final class MessageForwardTask implements EcommerceWebController.Task {
    public final MessageRequestSender owner;
    public final String message;

    public MessageForwardTask(MessageRequestSender owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        ((FundTransferPresenter) owner.service).sendEncryptedPin(message);
    }
}
