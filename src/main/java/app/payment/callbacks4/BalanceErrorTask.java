/*
 * When run, hands the stored message to the presenter's handleJsonResponse with a null body, so
 * the presenter gets no response data for this call.
 */
package app.payment.callbacks4;

import app.brividex.helpers.EcommerceWebController;
import app.sendrequest.presenter.SendOrRequestPresenter;

public final class BalanceErrorTask implements EcommerceWebController.Task {
    public final BalanceCallback owner;
    public final String message;

    public BalanceErrorTask(BalanceCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }


    @Override
    public final void run() {
        ((SendOrRequestPresenter) this.owner.sender.presenter).handleJsonResponse(null, this.message);
    }
}
