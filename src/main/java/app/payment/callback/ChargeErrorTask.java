/*
 * Replays an HTTP error from ServiceChargeCallback by calling onServiceChargeResponse with null
 * details and the message, so the presenter hides progress and shows that message.
 */
package app.payment.callback;

import app.brividex.helpers.EcommerceWebController;

public final class ChargeErrorTask implements EcommerceWebController.Task {

    public final String message;
    public final ServiceChargeCallback presenter;

    public ChargeErrorTask(ServiceChargeCallback presenter, String message) {
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public final void run() {
        ((PaymentPresenter) presenter.presenterRef.presenter).onServiceChargeResponse(null, message);
    }
}
