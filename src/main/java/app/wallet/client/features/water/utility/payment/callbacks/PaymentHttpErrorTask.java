/*
 * Posted by PaymentCallback on an HTTP error when the presenter is not detached. When run, it
 * reports the message with a null receipt.
 */
package app.wallet.client.features.water.utility.payment.callbacks;

import f.q.a.c.p0.a.b.presenter.WaterPaymentPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class PaymentHttpErrorTask implements EcommerceWebController.Task {
    public final PaymentCallback callback;
    public final String message;

    public PaymentHttpErrorTask(PaymentCallback paymentCallback, String message) {
        this.callback = paymentCallback;
        this.message = message;
    }

    /**
     * The presenter is fetched at run time and must be a WaterPaymentPresenter.
     */
    @Override // app.brividex.helpers.EcommerceWebController.Task
    public final void run() {
        ((WaterPaymentPresenter) this.callback.view.presenter).onPaymentResult(null, this.message);
    }
}
