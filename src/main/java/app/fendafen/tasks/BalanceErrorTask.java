/*
 * Defers an error report on the balance path: when run, it passes a null result and the stored
 * message to the presenter's handlePaymentResult.
 */
package app.fendafen.tasks;

import app.brividex.helpers.EcommerceWebController;
import app.reliant.internet.presenter.ReliantInternetPresenter;

public final class BalanceErrorTask implements EcommerceWebController.Task {
    public final BalanceResponseHandler handler;
    public final String message;

    /**
     * The presenter is read when run executes, not at construction, and must be a
     * ReliantInternetPresenter or the cast throws.
     */
    @Override
    public final void run() {
        ((ReliantInternetPresenter) this.handler.holder.presenter).handlePaymentResult(null, this.message);
    }

    public BalanceErrorTask(BalanceResponseHandler handler, String message) {
        this.handler = handler;
        this.message = message;
    }
}
