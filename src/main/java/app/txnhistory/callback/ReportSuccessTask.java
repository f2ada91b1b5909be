/*
 * Task that passes a successful transaction history report response to the presenter's
 * handleReport with an empty message and a false flag. The presenter is found by casting the
 * ReportCallback holder's view to TxnHistoryPresenter.
 */
package app.txnhistory.callback;

import app.brividex.helpers.EcommerceWebController;
import app.txnhistory.model.TxnHistoryReportResponse;
import app.txnhistory.presenter.TxnHistoryPresenter;

public final class ReportSuccessTask implements EcommerceWebController.Task {
    public final ReportCallback presenter;
    public final TxnHistoryReportResponse response;

    @Override
    public final void run() {
        ((TxnHistoryPresenter)this.presenter.holder.view).handleReport(this.response,"",false);
    }

    public ReportSuccessTask(ReportCallback presenter, TxnHistoryReportResponse response) {
        this.presenter = presenter;
        this.response = response;
    }
}
