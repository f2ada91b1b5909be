package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.ServicePresenter;

/**
 * Calls handleGenericResponse with a null result and the message. DeliverPaymentResultTask uses the same method
 * for real results.
 */
public final class ReportSuccessTask implements EcommerceWebController.Task {
    public final ConfirmHandler owner;
    public final String message;

    public ReportSuccessTask(ConfirmHandler owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        ((ServicePresenter) this.owner.target.manager).handleGenericResponse(null, message);
    }
}
