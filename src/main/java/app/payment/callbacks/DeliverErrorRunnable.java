/*
 * Task that passes a null customer-info result and the stored message to onCustomerInfoResponse.
 * owner.owner.settingsPresenter must be a CustomerPayPresenter or the cast throws
 * ClassCastException when run.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.CustomerPayPresenter;

public final class DeliverErrorRunnable implements EcommerceWebController.Task {

    public final ProfileResultRelay owner;
    public final String message;

    public DeliverErrorRunnable(ProfileResultRelay owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        ((CustomerPayPresenter) owner.owner.settingsPresenter).onCustomerInfoResponse(null, message);
    }

}
