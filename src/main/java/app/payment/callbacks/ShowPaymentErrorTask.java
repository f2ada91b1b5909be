/*
 * Passes a null result and the stored text to TallatiaPresenter.onCydaFenConfirmation. The
 * presenter is read from owner.gateway.presenter, which must hold a TallatiaPresenter for the cast
 * in run.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.TallatiaPresenter;

public final class ShowPaymentErrorTask implements EcommerceWebController.Task {
    public final DebuggerCallback owner;
    public final String payload;

    @Override
    public final void run() {
        ((TallatiaPresenter) owner.gateway.presenter).onCydaFenConfirmation(null, payload);
    }

    public ShowPaymentErrorTask(DebuggerCallback owner, String payload) {
        this.owner = owner;
        this.payload = payload;
    }
}
