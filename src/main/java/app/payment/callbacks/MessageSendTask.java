package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.NorvolorPresenter;

/**
 * Queued by NorvolorJsonListener when the presenter is attached: runs the same
 * NorvolorPresenter.onTransactionResponse call that NorvolorJsonListener makes directly when it is
 * detached.
 */
public final class MessageSendTask implements EcommerceWebController.Task {
    public final NorvolorJsonListener owner;
    public final String message;

    public MessageSendTask(NorvolorJsonListener owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        ((NorvolorPresenter) owner.service.listener).onTransactionResponse(null, message);
    }
}
