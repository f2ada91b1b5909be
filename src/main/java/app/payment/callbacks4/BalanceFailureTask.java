/*
 * Does exactly what BalanceErrorTask does: run passes a null body and the stored message to
 * handleJsonResponse on the owner's sender's presenter, cast to SendOrRequestPresenter.
 */
package app.payment.callbacks4;

import app.brividex.helpers.EcommerceWebController;
import app.sendrequest.presenter.SendOrRequestPresenter;

public final class BalanceFailureTask implements EcommerceWebController.Task {
    public final BalanceCallback owner;
    public final String message;

    public BalanceFailureTask(BalanceCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }


    @Override
    public final void run() {
        ((SendOrRequestPresenter) this.owner.sender.presenter).handleJsonResponse(null, this.message);
    }
}
