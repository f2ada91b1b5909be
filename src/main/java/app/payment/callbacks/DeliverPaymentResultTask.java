package app.payment.callbacks;

import app.model.response.GenericResponse;
import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.ServicePresenter;

/**
 * Passes the result to handleGenericResponse with an empty message. ReportSuccessTask calls the same method
 * with null and text.
 */
public final class DeliverPaymentResultTask implements EcommerceWebController.Task {
    public final ConfirmHandler owner;
    public final GenericResponse result;

    public DeliverPaymentResultTask(ConfirmHandler owner, GenericResponse result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void run() {
        ((ServicePresenter) this.owner.target.manager).handleGenericResponse(this.result, "");
    }
}
