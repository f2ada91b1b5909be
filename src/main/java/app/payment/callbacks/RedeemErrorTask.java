/*
 * Posted by CardPaymentCallback on a network error; when run it calls
 * RewardPointPresenter.onRedeemResult with a null response and the stored message, so the handler
 * must accept null.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.RewardPointPresenter;

public final class RedeemErrorTask implements EcommerceWebController.Task {
    public final CardPaymentCallback handler;
    public final String message;

    public RedeemErrorTask(CardPaymentCallback cardPaymentCallback, String message) {
        this.handler = cardPaymentCallback;
        this.message = message;
    }

    @Override
    public final void run() {
        ((RewardPointPresenter) this.handler.owner.service).onRedeemResult(null, this.message);
    }
}
