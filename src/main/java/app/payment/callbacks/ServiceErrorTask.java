package app.payment.callbacks;

import app.presenter.payment.ServicePresenter;
import app.brividex.helpers.EcommerceWebController;

/**
 * Delivers an error to handleUserMessageSuccess with a null first argument. The owner's service must be a
 * ServicePresenter.
 */
public final class ServiceErrorTask implements EcommerceWebController.Task {
    public final ManagerHolderCallback owner;
    public final String message;

    public ServiceErrorTask(ManagerHolderCallback owner, String message){
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
        ((ServicePresenter) owner.holder.manager).handleUserMessageSuccess(null,message);
    }
}
