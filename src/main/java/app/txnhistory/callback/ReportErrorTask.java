/*
 * Task that passes a report failure message to the transaction history presenter's handleReport,
 * with no report response and the flag true; ReportMessageTask makes the same call with false.
 */
package app.txnhistory.callback;

import app.brividex.helpers.EcommerceWebController;
import app.txnhistory.presenter.TxnHistoryPresenter;

public final class ReportErrorTask implements EcommerceWebController.Task {
    public final ReportCallback presenter;
    public final String message;

    @Override
    public final void run() {
        ((TxnHistoryPresenter)this.presenter.holder.view).handleReport(null,this.message,true);
    }

    public ReportErrorTask(ReportCallback presenter, String message) {
        this.presenter = presenter;
        this.message = message;
    }
}
