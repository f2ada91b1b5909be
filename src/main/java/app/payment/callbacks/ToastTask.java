/*
 * Queued task whose run shows the stored message as an error on the ICNRedeemPresenter found at
 * handler.view.bridge; no result object is delivered.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.ICNRedeemPresenter;

public final class ToastTask implements EcommerceWebController.Task {
    public final IcnRedeemResponseHandler handler;

    public final String message;

    @Override
    public final void run() {
        ((ICNRedeemPresenter) this.handler.view.bridge).showError(this.message);
    }

    public ToastTask(IcnRedeemResponseHandler handler, String message) {
        this.handler = handler;
        this.message = message;
    }
}
