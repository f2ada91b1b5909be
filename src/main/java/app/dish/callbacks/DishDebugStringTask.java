/*
 * Deferred error delivery for DishHomeDebugListener.onHttpError: when run, it casts the listener's
 * session to DishHomePresenter and reports a null service-charge result with the stored message.
 */
package app.dish.callbacks;

import app.presenter.payment.DishHomePresenter;
import app.brividex.helpers.EcommerceWebController;

public final class DishDebugStringTask implements EcommerceWebController.Task {

    public final DishHomeDebugListener listener;
    public final String message;

    public DishDebugStringTask(DishHomeDebugListener listener, String message) {
        this.listener = listener;
        this.message = message;
    }

    @Override
    public final void run() {
        ((DishHomePresenter) listener.sessionHolder.session).onServiceChargeResponse(null, message);
    }
}
