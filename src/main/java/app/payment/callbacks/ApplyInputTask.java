package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.ServicePresenter;

/**
 * Writes the payload straight into the ServicePresenter's view through showError, not through a
 * presenter callback.
 */
public final class ApplyInputTask implements EcommerceWebController.Task {
    public final SessionResultRelay owner;
    public final String payload;

    @Override
    public final void run() {
        ((ServicePresenter) owner.owner.manager).view.showError(payload);
    }

    public ApplyInputTask(SessionResultRelay owner, String payload) {
        this.owner = owner;
        this.payload = payload;
    }
}
