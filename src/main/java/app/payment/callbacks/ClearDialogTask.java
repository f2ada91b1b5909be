package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.ServicePresenter;

/**
 * Task whose run reports the message with a null result to ServicePresenter.onServiceResult
 * through owner.holder.presenter.
 */
public final class ClearDialogTask implements EcommerceWebController.Task {
    public final ServiceCallback owner;
    public final String message;

    @Override
    public final void run() {
        ServicePresenter holder = (ServicePresenter) owner.owner.view;
        String result = this.message;
        holder.handleGenericResponse(null, result);
    }

    public ClearDialogTask(ServiceCallback owner, String message) {
        super();
        this.owner = owner;
        this.message = message;
    }
}
