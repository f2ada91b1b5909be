/*
 * Deferred form of ReportCallback's success path: run passes the stored TransactionDetails with an
 * empty message to onServiceChargeResponse on the callback's host delegate.
 */
package app.payment.callbacks2;

import app.brividex.helpers.EcommerceWebController;
import app.bill.mimevel.MimevelBillPresenter;
import app.model.response2.TransactionDetails;

public final class ReportResultTask implements EcommerceWebController.Task {
    public final ReportCallback          callback;
    public final TransactionDetails report;

    public ReportResultTask(ReportCallback          callback,
                            TransactionDetails report) {
        this.callback = callback;
        this.report   = report;
    }

    @Override
    public final void run() {
        ((MimevelBillPresenter) callback.host.delegate).onServiceChargeResponse(report, "");
    }
}
