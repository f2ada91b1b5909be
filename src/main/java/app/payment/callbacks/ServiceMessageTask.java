package app.payment.callbacks;

import app.presenter.payment.ServicePresenter;
import app.brividex.helpers.EcommerceWebController;

/**
 * Delivers a message to handleUserMessageSuccess with a null first argument. The cast fails unless the
 * service is a ServicePresenter.
 */
public final class ServiceMessageTask implements EcommerceWebController.Task {
    public final ManagerHolderCallback owner;
    public final String message;

    public ServiceMessageTask(ManagerHolderCallback owner, String message){
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
        ((ServicePresenter) owner.holder.manager).handleUserMessageSuccess(null, message);
    }
}
