package app.payment.callbacks4;

import app.brividex.helpers.EcommerceWebController;
import app.sendrequest.presenter.SendOrRequestPresenter;
import n.f0;

/**
 * Posted by BalanceCallback.onSuccess; the f0 response goes to handleJsonResponse as received,
 * with an empty message.
 */
public final class BalanceResultTask implements EcommerceWebController.Task {
    public final BalanceCallback owner;
    public final f0 response;

    public BalanceResultTask(BalanceCallback owner, f0 response) {
        this.owner = owner;
        this.response = response;
    }


    @Override
    public final void run() {
        BalanceCallback owner = this.owner;
        f0 response = this.response;
        ((SendOrRequestPresenter) owner.sender.presenter).handleJsonResponse(response, "");
    }
}
