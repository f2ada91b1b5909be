/*
 * Defers an error report: when run, it calls handleBillResult with a null result and the message
 * stored at construction.
 */
package app.fendafen.tasks;

import app.brividex.helpers.EcommerceWebController;
import app.reliant.internet.presenter.ReliantInternetPresenter;

public final class StatementErrorTask implements EcommerceWebController.Task {
    public final StatementResponseHandler handler;
    public final String message;

    /**
     * The presenter is resolved through handler.holder only when this executes; a
     * non-ReliantInternetPresenter there makes the cast throw.
     */
    @Override
    public final void run() {
        ((ReliantInternetPresenter) this.handler.holder.presenter).handleBillResult(null, this.message);
    }

    public StatementErrorTask(StatementResponseHandler handler, String message) {
        this.handler = handler;
        this.message = message;
    }
}
