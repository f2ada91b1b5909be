/*
 * Defers a failure report: when run, it passes a null response and the stored message to the
 * presenter's handleStatusResult.
 */
package app.fendafen.tasks;

import app.brividex.helpers.EcommerceWebController;
import app.reliant.internet.presenter.ReliantInternetPresenter;

public final class PaymentFailureTask implements EcommerceWebController.Task {
    public final PaymentResponseHandler handler;
    public final String message;

    /**
     * The cast is checked only when run executes, so a wrong presenter type surfaces then as a
     * ClassCastException.
     */
    @Override
    public final void run() {
        ((ReliantInternetPresenter) this.handler.holder.presenter).handleStatusResult(null, this.message);
    }

    public PaymentFailureTask(PaymentResponseHandler handler, String message) {
        this.handler = handler;
        this.message = message;
    }
}
