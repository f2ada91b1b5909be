/*
 * Holds a failure message until run is invoked through the EcommerceWebController.Task interface;
 * owner and message are fixed at construction.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.ServicePresenter;

/**
 * Task whose run reports the message with a null result to ServicePresenter.handleGenericResponse
 * through owner.target.manager.
 */
public final class ClearDialogTask implements EcommerceWebController.Task {
    public final ConfirmHandler owner;
    public final String message;

    @Override
    public final void run() {
        // The lookup and cast happen only at run time, so a manager of another type fails here
        // rather than when the task is built.
        ServicePresenter holder = (ServicePresenter) owner.target.manager;
        String result = this.message;
        holder.handleGenericResponse(null, result);
    }

    public ClearDialogTask(ConfirmHandler owner, String message) {
        super();
        this.owner = owner;
        this.message = message;
    }
}
