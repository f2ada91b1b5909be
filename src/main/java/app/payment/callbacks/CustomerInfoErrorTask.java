/*
 * Task that reports a customer-info failure by calling onCustomerInfoResponse with a null body and
 * the stored message.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.CustomerPayPresenter;

public final class CustomerInfoErrorTask implements EcommerceWebController.Task {
    public final ProfileResultRelay owner;
    public final String payload;

    /**
     * Reaches the presenter through owner.owner.listener; the cast throws ClassCastException if
     * that listener is not a CustomerPayPresenter.
     */
    @Override
    public final void run() {
        ((CustomerPayPresenter) owner.owner.listener).onCustomerInfoResponse(null, payload);
    }

    public CustomerInfoErrorTask(ProfileResultRelay owner, String payload) {
        this.owner = owner;
        this.payload = payload;
    }
}
