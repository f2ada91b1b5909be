/*
 * Posted by ServiceChargeCallback on success when the presenter is not detached. When run, it
 * passes the stored TransactionDetails to onServiceChargeResult.
 */
package app.wallet.client.features.water.utility.payment.callbacks;

import app.model.response2.TransactionDetails;
import f.q.a.c.p0.a.b.presenter.WaterPaymentPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class ServiceChargeResultTask implements EcommerceWebController.Task {
    public final ServiceChargeCallback callback;
    /**
     * The TransactionDetails from the successful call, passed on unchanged.
     */
    public final TransactionDetails consumer;

    public ServiceChargeResultTask(ServiceChargeCallback serviceChargeCallback, TransactionDetails transactionDetails) {
        this.callback = serviceChargeCallback;
        this.consumer = transactionDetails;
    }

    /**
     * Pairs the details with an empty error string; the presenter is read when this runs.
     */
    @Override // app.brividex.helpers.EcommerceWebController.Task
    public final void run() {
        ((WaterPaymentPresenter) this.callback.view.presenter).onServiceChargeResult(this.consumer, "");
    }
}
