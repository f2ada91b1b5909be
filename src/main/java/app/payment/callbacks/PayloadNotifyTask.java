/*
 * Passes a BaseResponse to onPaymentInit with an empty message, the success form opposite
 * ErrorMessageTask's null plus message; target.gateway.listener must be a WorldLinkPresenter or
 * the cast throws.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.BaseResponse;
import app.presenter.payment.WorldLinkPresenter;

public final class PayloadNotifyTask
        implements EcommerceWebController.Task {

    public final WorldlinkPaymentCallback target;
    public final BaseResponse             payload;

    @Override
    public final void run() {
        ((WorldLinkPresenter) target.gateway.listener).onPaymentInit(payload, "");
    }

    public PayloadNotifyTask(WorldlinkPaymentCallback target, BaseResponse payload) {
        this.target = target;
        this.payload = payload;
    }
}
