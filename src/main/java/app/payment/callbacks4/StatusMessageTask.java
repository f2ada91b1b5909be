/*
 * When run, hands the stored message alone to sendOfflineMessage on the TransactionSender owner's
 * presenter, cast to SendOrRequestPresenter; no response object is passed.
 */
package app.payment.callbacks4;

import app.brividex.helpers.EcommerceWebController;
import app.sendrequest.presenter.SendOrRequestPresenter;

public final class StatusMessageTask implements EcommerceWebController.Task {
    public final TransactionSender owner;
    public final String message;

    public StatusMessageTask(TransactionSender owner, String message) {
        this.owner = owner;
        this.message = message;
    }


    @Override
    public final void run() {
        ((SendOrRequestPresenter) this.owner.presenter).sendOfflineMessage(this.message);
    }
}
