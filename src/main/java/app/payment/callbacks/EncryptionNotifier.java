package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.WalletTransferPresenter;

/**
 * Queued by MsisdnRequestSender on a network error: runs the same onAccountResult(null, message) call
 * it makes directly when the presenter is detached.
 */
public final class EncryptionNotifier implements EcommerceWebController.Task {
    public final MsisdnRequestSender owner;
    public final String message;

    public EncryptionNotifier(MsisdnRequestSender owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        ((WalletTransferPresenter) owner.service).onAccountResult(null, message);
    }
}
