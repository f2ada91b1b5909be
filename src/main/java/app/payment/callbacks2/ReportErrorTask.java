/*
 * Deferred form of ReportCallback's HTTP-error path: run passes a null result and the stored error
 * message to onServiceChargeResponse on the callback's host delegate.
 */
package app.payment.callbacks2;

import app.brividex.helpers.EcommerceWebController;
import app.bill.mimevel.MimevelBillPresenter;

public final class ReportErrorTask implements EcommerceWebController.Task {
    public final ReportCallback          callback;
    public final String             errorMessage;

    public ReportErrorTask(ReportCallback callback,
                           String       errorMessage) {
        this.callback     = callback;
        this.errorMessage = errorMessage;
    }

    @Override
    public final void run() {
        ((MimevelBillPresenter) callback.host.delegate).onServiceChargeResponse(null, errorMessage);
    }
}
