package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.AdslPaymentPresenter;

/**
 * Queued by NtAdslPaymentCallback when the presenter is attached: runs the same
 * AdslPaymentPresenter.onConfirmationResult call that NtAdslPaymentCallback makes directly when it
 * is detached.
 */
public final class MessageRelayTask implements EcommerceWebController.Task {
    public final NtAdslPaymentCallback owner;
    public final String message;

    public MessageRelayTask(NtAdslPaymentCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        ((AdslPaymentPresenter) owner.callbackHost.session).onConfirmationResult(null, message);
    }
}
