/*
 * Task that, when run, casts listener.holder.service to MeroTvPresenter and calls
 * handleServiceCharge with a null result and the stored message, so a service of any other type
 * throws ClassCastException.
 */
package app.dish.callbacks;

import app.mvp.presenter.MeroTvPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class DishDebugTask implements EcommerceWebController.Task {

    public final DishBillListener listener;
    public final String message;

    public DishDebugTask(DishBillListener listener, String message) {
        this.listener = listener;
        this.message = message;
    }

    @Override
    public final void run() {
        ((MeroTvPresenter) listener.holder.service).handleServiceCharge(null, message);
    }
}
