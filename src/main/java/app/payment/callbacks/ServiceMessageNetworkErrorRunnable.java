package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.ServicePresenter;

/**
 * Queued by ManagerHolderCallback when the presenter is attached: runs the same ServicePresenter.onUserMessageResponse call that ManagerHolderCallback makes
 * directly when it is detached.
 */
public final class ServiceMessageNetworkErrorRunnable implements EcommerceWebController.Task {
    public final ManagerHolderCallback owner;
    public final String message;

    public ServiceMessageNetworkErrorRunnable(ManagerHolderCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        ((ServicePresenter) owner.holder.manager).handleUserMessageSuccess(null, message);
    }
}
