package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.ServicePresenter;

/**
 * Queued by ConfirmHandler when the presenter is attached: runs the same ServicePresenter.handleGenericResponse call that ConfirmHandler makes
 * directly when it is detached.
 */
public final class ConfirmDialogErrorTask implements EcommerceWebController.Task {
    public final ConfirmHandler owner;
    public final String message;

    public ConfirmDialogErrorTask(ConfirmHandler owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        ((ServicePresenter) owner.target.manager).handleGenericResponse(null, message);
    }
}
