/*
 * Defers delivery of a CommissionResponse: when run, it hands the object to the presenter's
 * handleBillResult along with an empty message.
 */
package app.fendafen.tasks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.CommissionResponse;
import app.reliant.internet.presenter.ReliantInternetPresenter;

public final class StatementSuccessTask implements EcommerceWebController.Task {
    public final StatementResponseHandler handler;
    public final CommissionResponse statement;

    /**
     * The statement is forwarded as stored; a null statement reaches the presenter as null, paired
     * with "" rather than an error message.
     */
    @Override
    public final void run() {
        ((ReliantInternetPresenter) this.handler.holder.presenter).handleBillResult(this.statement, "");
    }

    public StatementSuccessTask(StatementResponseHandler handler, CommissionResponse statement) {
        this.handler = handler;
        this.statement = statement;
    }
}
