/*
 * Reports a network error for verification by calling onVerificationResult with a null response
 * and the stored message. The presenter is taken from the WaterPaymentCallback's holder.
 */
package app.wallet.client.features.water.utility.payment.callbacks;

import app.presenter.callbacks.WaterPaymentCallback;

import f.q.a.c.p0.a.b.presenter.WaterPaymentPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class VerificationNetworkErrorTask implements EcommerceWebController.Task {
    public final WaterPaymentCallback callback;
    public final String message;

    public VerificationNetworkErrorTask(WaterPaymentCallback waterPaymentCallback, String message) {
        this.callback = waterPaymentCallback;
        this.message = message;
    }

    /**
     * The holder's presenter is read at run time and must be a WaterPaymentPresenter, or this
     * throws ClassCastException.
     */
    @Override // app.brividex.helpers.EcommerceWebController.Task
    public final void run() {
        ((WaterPaymentPresenter) this.callback.holder.presenter).onVerificationResult(null, this.message);
    }
}
