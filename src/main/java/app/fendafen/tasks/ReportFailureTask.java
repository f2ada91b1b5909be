/*
 * Defers a failure report: when run, it calls handleServiceChargeResult with no details object and
 * the message captured at construction.
 */
package app.fendafen.tasks;

import app.brividex.helpers.EcommerceWebController;
import app.reliant.internet.presenter.ReliantInternetPresenter;

public final class ReportFailureTask implements EcommerceWebController.Task {
    public final ReportResponseHandler handler;
    public final String message;

    /**
     * Handler, holder and presenter are dereferenced at execution time, so each must be set, and
     * the presenter of the cast type, by then.
     */
    @Override
    public final void run() {
        ((ReliantInternetPresenter) this.handler.holder.presenter).handleServiceChargeResult(null, this.message);
    }

    public ReportFailureTask(ReportResponseHandler handler, String message) {
        this.handler = handler;
        this.message = message;
    }
}
