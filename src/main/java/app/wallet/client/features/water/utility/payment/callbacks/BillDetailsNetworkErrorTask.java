/*
 * Posted by BillDetailsCallback on a network error when the presenter is not detached. When run,
 * it reports the error text with a null bill.
 */
package app.wallet.client.features.water.utility.payment.callbacks;

import f.q.a.c.p0.a.b.presenter.WaterPaymentPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class BillDetailsNetworkErrorTask implements EcommerceWebController.Task {
    public final BillDetailsCallback callback;
    public final String message;

    public BillDetailsNetworkErrorTask(BillDetailsCallback billDetailsCallback, String message) {
        this.callback = billDetailsCallback;
        this.message = message;
    }

    /**
     * Looks up the presenter at run time, not when the task was created; it must be a
     * WaterPaymentPresenter.
     */
    @Override // app.brividex.helpers.EcommerceWebController.Task
    public final void run() {
        ((WaterPaymentPresenter) this.callback.view.presenter).onBillDetailsResult(null, this.message);
    }
}
