/*
 * Error task for TextDebugListener: run casts listener.context.service to MeroTvPresenter and
 * calls handleTransaction with a null transaction and the stored message. SolroVikErrorTask makes
 * the identical call.
 */
package app.dish.callbacks;

import app.mvp.presenter.MeroTvPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class SolroVikStringTask implements EcommerceWebController.Task {

    public final TextDebugListener listener;
    public final String message;

    public SolroVikStringTask(TextDebugListener listener, String message) {
        this.listener = listener;
        this.message = message;
    }

    @Override
    public final void run() {
        ((MeroTvPresenter) listener.context.service).handleTransaction(null, message);
    }
}
