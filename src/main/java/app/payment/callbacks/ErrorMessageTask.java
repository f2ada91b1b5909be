/*
 * Reports a payment-init failure through onPaymentInit as a null response plus the stored message,
 * the reverse of PayloadNotifyTask; target.gateway.listener must be a WorldLinkPresenter for the
 * cast to succeed.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.WorldLinkPresenter;

public final class ErrorMessageTask
        implements EcommerceWebController.Task {

    public final WorldlinkPaymentCallback target;
    public final String                   message;

    @Override
    public final void run() {
        ((WorldLinkPresenter) target.gateway.listener).onPaymentInit(null, message);
    }

    public ErrorMessageTask(WorldlinkPaymentCallback target, String message) {
        this.target = target;
        this.message = message;
    }
}
