/*
 * Task that shows the stored message through showMessage on the view of owner.owner.manager. That
 * manager must be a ServicePresenter or the cast throws when run.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.ServicePresenter;

public final class NotifyTokenRunnable implements EcommerceWebController.Task {

    public final AccountResultRelay owner;
    public final String message;

    public NotifyTokenRunnable(AccountResultRelay owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        ((ServicePresenter) owner.owner.manager).view.showMessage(message);
    }

}
