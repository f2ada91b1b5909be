/*
 * Task that delivers a plain report message to the presenter's handleReport with a null response
 * and the flag false, the presenter being the holder view of the ReportCallback.
 */
package app.txnhistory.callback;

import app.brividex.helpers.EcommerceWebController;
import app.txnhistory.presenter.TxnHistoryPresenter;

public final class ReportMessageTask implements EcommerceWebController.Task {
    public final ReportCallback presenter;
    public final String message;

    @Override
    public final void run() {
        ((TxnHistoryPresenter)this.presenter.holder.view).handleReport(null,this.message,false);
    }

    public ReportMessageTask(ReportCallback presenter, String message) {
        this.presenter = presenter;
        this.message = message;
    }
}
