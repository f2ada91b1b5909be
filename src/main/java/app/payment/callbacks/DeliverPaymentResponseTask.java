/*
 * Queued task that, when run, gives the stored TransactionDetails to onChargeDetails on the
 * WalletTransferPresenter at owner.holder.service, with an empty message. NotifyCancelTask uses
 * the same method for the error case, with null details.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.WalletTransferPresenter;
import app.model.response2.TransactionDetails;

public final class DeliverPaymentResponseTask implements EcommerceWebController.Task {
    public final ClientHandler owner;
    public final TransactionDetails response;

    public DeliverPaymentResponseTask(ClientHandler owner, TransactionDetails response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public final void run() {
        ((WalletTransferPresenter) this.owner.holder.service).onChargeDetails(this.response, "");
    }
}
