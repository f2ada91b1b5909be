/*
 * Runs handleConfirmation(null, message) on listener.context.service cast to MeroTvPresenter; the
 * body matches DishNotifyStringTask, so both deliver an error the same way.
 */
package app.dish.callbacks;

import app.mvp.presenter.MeroTvPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class DishStringTask implements EcommerceWebController.Task {

    public final JsonDebugListener listener;
    public final String message;

    public DishStringTask(JsonDebugListener listener, String message) {
        this.listener = listener;
        this.message = message;
    }

    @Override
    public final void run() {
        ((MeroTvPresenter) listener.context.service).handleConfirmation(null, message);
    }
}
