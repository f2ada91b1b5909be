/*
 * Queued task that, when run, calls requestPayment on the MimevelPresenter at
 * owner.owner.controller, with null as the first argument and the stored message as the second.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.MimevelPresenter;

public final class ReportNoticeTask implements EcommerceWebController.Task {
    public final ReceiptResultRelay owner;
    public final String message;

    public ReportNoticeTask(ReceiptResultRelay owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        ((MimevelPresenter) this.owner.owner.controller).requestPayment(null, message);
    }
}
