package app.payment.callbacks;

import app.presenter.payment.ServicePresenter;
import app.brividex.helpers.EcommerceWebController;

/**
 * Delivers an error to onServiceMessage with a null first argument. The owner's service must be a
 * ServicePresenter.
 */
public final class ServiceErrorTask implements EcommerceWebController.Task {
    public final ServicePresenterHolder owner;
    public final String message;

    public ServiceErrorTask(ServicePresenterHolder owner, String message){
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
        ((ServicePresenter) owner.owner.service).handleUserMessageSuccess(null,message);
    }
}
