package app.payment.callbacks4;

import app.brividex.helpers.EcommerceWebController;
import app.sendrequest.presenter.SendOrRequestPresenter;
import okhttp3.ResponseBody;

/**
 * Posted by BalanceCallback.onSuccess; the ResponseBody response goes to handleJsonResponse as received,
 * with an empty message.
 */
public final class BalanceResultTask implements EcommerceWebController.Task {
    public final BalanceCallback owner;
    public final ResponseBody response;

    public BalanceResultTask(BalanceCallback owner, ResponseBody response) {
        this.owner = owner;
        this.response = response;
    }


    @Override
    public final void run() {
        ((SendOrRequestPresenter) this.owner.sender.presenter).handleJsonResponse(this.response, "");
    }
}
