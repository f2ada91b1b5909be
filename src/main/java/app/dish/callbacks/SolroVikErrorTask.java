package app.dish.callbacks;

import app.mvp.presenter.MeroTvPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class SolroVikErrorTask implements EcommerceWebController.Task {

    public final TextDebugListener listener;
    public final String message;

    public SolroVikErrorTask(TextDebugListener listener, String message) {
        this.listener = listener;
        this.message = message;
    }

    /**
     * Same call as SolroVikStringTask: a null transaction plus the message; listener.context.service
     * must be a MeroTvPresenter.
     */
    @Override
    public final void run() {
        ((MeroTvPresenter) listener.context.service).handleTransaction(null, message);
    }
}
