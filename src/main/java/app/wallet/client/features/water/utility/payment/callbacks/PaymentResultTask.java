/*
 * Posted by PaymentCallback on success when the presenter is not detached. When run, it passes the
 * stored BaseResponse to onPaymentResult.
 */
package app.wallet.client.features.water.utility.payment.callbacks;

import app.model.response2.BaseResponse;
import f.q.a.c.p0.a.b.presenter.WaterPaymentPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class PaymentResultTask implements EcommerceWebController.Task {
    public final PaymentCallback callback;
    public final BaseResponse receipt;

    public PaymentResultTask(PaymentCallback paymentCallback, BaseResponse baseResponse) {
        this.callback = paymentCallback;
        this.receipt = baseResponse;
    }

    /**
     * Pairs the receipt with an empty error string; the presenter is read when this runs.
     */
    @Override // app.brividex.helpers.EcommerceWebController.Task
    public final void run() {
        ((WaterPaymentPresenter) this.callback.view.presenter).onPaymentResult(this.receipt, "");
    }
}
