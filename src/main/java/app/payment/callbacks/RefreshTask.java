/*
 * Queued task that reruns performTransaction on the LandlinePresenter in target.holder.context. It
 * reuses the amount, pin and number already stored on that presenter rather than any value carried
 * by the task.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.LandlinePresenter;

public final class RefreshTask
        implements EcommerceWebController.Task {

    public final LandlineCallback3 target;

    @Override
    public final void run() {
        LandlineCallback3 t = target;
        LandlinePresenter p = (LandlinePresenter) t.holder.context;
        p.performTransaction(p.amount, p.pin, p.number);
    }

    public RefreshTask(LandlineCallback3 target) {
        this.target = target;
    }
}
