/*
 * Queued task that, when run, calls onChargeDetails on the WalletTransferPresenter at
 * owner.holder.service with null details and the stored message. It is the error counterpart of
 * DeliverPaymentResponseTask.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.WalletTransferPresenter;

public final class NotifyCancelTask implements EcommerceWebController.Task {
    public final ClientHandler owner;
    public final String message;

    public NotifyCancelTask(ClientHandler owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        ((WalletTransferPresenter) this.owner.holder.service).onChargeDetails(null, message);
    }
}
