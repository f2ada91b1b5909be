/*
 * Defers delivery of TransactionDetails: when run, it forwards them to the presenter's
 * handleServiceChargeResult paired with an empty message.
 */
package app.fendafen.tasks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionDetails;
import app.reliant.internet.presenter.ReliantInternetPresenter;

public final class ReportSuccessTask implements EcommerceWebController.Task {
    public final ReportResponseHandler handler;
    public final TransactionDetails report;

    /**
     * The report goes through unchanged, and "" stands in the message slot, so the presenter gets
     * a non-null string here too.
     */
    @Override
    public final void run() {
        ((ReliantInternetPresenter) this.handler.holder.presenter).handleServiceChargeResult(this.report, "");
    }

    public ReportSuccessTask(ReportResponseHandler handler, TransactionDetails report) {
        this.handler = handler;
        this.report = report;
    }
}
