/*
 * Deferred task that shows an error: run passes the stored message to showError. The handler's
 * view.bridge must be an ICNRedeemPresenter, or the cast throws.
 */
package app.payment.callbacks;

import app.presenter.payment.ICNRedeemPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class IcnErrorRunnable implements EcommerceWebController.Task {
    public IcnErrorRunnable(IcnRedeemResponseHandler icnRedeemResponseHandler, String message) {
        this.handler = icnRedeemResponseHandler;
        this.message = message;
    }

    @Override
    public final void run() {
        ((ICNRedeemPresenter) this.handler.view.bridge).showError(this.message);
    }

    /**
     * view.bridge is read only when run executes.
     */
    public final IcnRedeemResponseHandler handler;
    public final String message;
}
