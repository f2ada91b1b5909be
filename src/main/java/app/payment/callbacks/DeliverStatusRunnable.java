/*
 * Task that passes a null response and the stored message to onPaymentResponse. owner.owner.view
 * must be a BillPaymentPresenter or the cast throws ClassCastException when the task runs.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.BillPaymentPresenter;

public final class DeliverStatusRunnable implements EcommerceWebController.Task {

    public final InvoiceCallback owner;
    public final String message;

    public DeliverStatusRunnable(InvoiceCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        ((BillPaymentPresenter) owner.owner.view).onPaymentResponse(null, message);
    }

}
