/*
 * Task that shows the stored message through showError on the view of owner.owner.manager. That
 * manager must be a ServicePresenter or the cast throws when run.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.ServicePresenter;

public final class DeliverTokenRunnable implements EcommerceWebController.Task {

    public final SessionResultRelay owner;
    public final String message;

    public DeliverTokenRunnable(SessionResultRelay owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        ((ServicePresenter) owner.owner.manager).view.showError(message);
    }

}
