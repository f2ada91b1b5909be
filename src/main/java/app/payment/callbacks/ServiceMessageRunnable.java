package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.UserMessageResponse;
import app.presenter.payment.ServicePresenter;

/**
 * Queued by ManagerHolderCallback when the presenter is attached: runs the same
 * ServicePresenter.handleUserMessageSuccess call that ManagerHolderCallback makes directly when it
 * is detached.
 */
public final class ServiceMessageRunnable implements EcommerceWebController.Task {
    public final ManagerHolderCallback owner;
    public final UserMessageResponse payload;

    public ServiceMessageRunnable(ManagerHolderCallback owner, UserMessageResponse payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        ((ServicePresenter) owner.holder.manager).handleUserMessageSuccess(payload, "");
    }
}
