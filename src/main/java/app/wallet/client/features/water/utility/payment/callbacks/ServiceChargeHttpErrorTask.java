/*
 * Posted by ServiceChargeCallback on an HTTP error when the presenter is not detached. When run,
 * it reports the message with null details.
 */
package app.wallet.client.features.water.utility.payment.callbacks;

import f.q.a.c.p0.a.b.presenter.WaterPaymentPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class ServiceChargeHttpErrorTask implements EcommerceWebController.Task {
    public final ServiceChargeCallback callback;
    public final String message;

    public ServiceChargeHttpErrorTask(ServiceChargeCallback serviceChargeCallback, String message) {
        this.callback = serviceChargeCallback;
        this.message = message;
    }

    /**
     * The presenter is fetched at run time and must be a WaterPaymentPresenter.
     */
    @Override // app.brividex.helpers.EcommerceWebController.Task
    public final void run() {
        ((WaterPaymentPresenter) this.callback.view.presenter).onServiceChargeResult(null, this.message);
    }
}
