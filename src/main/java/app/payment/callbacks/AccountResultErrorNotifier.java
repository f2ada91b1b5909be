package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.WalletTransferPresenter;

/**
 * Queued by MsisdnRequestSender when the presenter is attached: runs the same
 * WalletTransferPresenter.onAccountResult call that MsisdnRequestSender makes directly when it is
 * detached.
 */
public final class AccountResultErrorNotifier implements EcommerceWebController.Task {
    public final MsisdnRequestSender owner;
    public final String message;

    public AccountResultErrorNotifier(MsisdnRequestSender owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        ((WalletTransferPresenter) owner.service).onAccountResult(null, message);
    }
}
