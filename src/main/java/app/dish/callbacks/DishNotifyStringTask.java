/*
 * Error task for the confirmation flow: run casts listener.context.service to MeroTvPresenter and
 * calls handleConfirmation with a null response and the stored message, the same call
 * DishStringTask makes.
 */
package app.dish.callbacks;

import app.mvp.presenter.MeroTvPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class DishNotifyStringTask implements EcommerceWebController.Task {

    public final JsonDebugListener listener;
    public final String message;

    public DishNotifyStringTask(JsonDebugListener listener, String message) {
        this.listener = listener;
        this.message = message;
    }

    @Override
    public final void run() {
        ((MeroTvPresenter) listener.context.service).handleConfirmation(null, message);
    }
}
