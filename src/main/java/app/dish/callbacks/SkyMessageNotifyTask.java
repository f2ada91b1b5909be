/*
 * Deferred HTTP error from SkyBillListener. Its run reads holder.session from the listener, casts
 * it to SolroVikPresenter and calls onServiceChargeResult with null and the error text, the same
 * call made directly when detached.
 */
package app.dish.callbacks;

import app.mvp.presenter.SolroVikPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class SkyMessageNotifyTask implements EcommerceWebController.Task {

    public final SkyBillListener listener;
    public final String message;

    @Override // app.brividex.helpers.EcommerceWebController.Task
    public final void run() {
        SkyBillListener simPaymentServicePresenterJsonListener = this.listener;
        ((SolroVikPresenter) simPaymentServicePresenterJsonListener.holder.session).onServiceChargeResult(null, this.message);
    }

    public SkyMessageNotifyTask(SkyBillListener listener, String message) {
        this.listener = listener;
        this.message = message;
    }
}
