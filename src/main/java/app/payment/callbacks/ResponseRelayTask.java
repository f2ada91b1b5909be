package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionResponse;
import app.presenter.payment.PinChangePresenter;

/**
 * Queued by ErrorForwardingListener when the presenter is attached: runs the same
 * PinChangePresenter.onPinChangeResult call that ErrorForwardingListener makes directly when it is
 * detached.
 */
public final class ResponseRelayTask implements EcommerceWebController.Task {
    public final ErrorForwardingListener owner;
    public final TransactionResponse payload;

    public ResponseRelayTask(ErrorForwardingListener owner, TransactionResponse payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        ((PinChangePresenter) owner.service.listener).onPinChangeResult(payload, "");
    }
}
