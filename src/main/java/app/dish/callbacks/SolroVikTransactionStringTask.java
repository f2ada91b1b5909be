package app.dish.callbacks;

import app.mvp.presenter.SolroVikPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class SolroVikTransactionStringTask implements EcommerceWebController.Task {

    public final SolroVikPayloadListener listener;
    public final String message;

    public SolroVikTransactionStringTask(SolroVikPayloadListener listener, String message) {
        this.listener = listener;
        this.message = message;
    }

    /**
     * Task version of SolroVikPayloadListener.onNetworkError: a null transaction plus the error
     * message, matching the detached branch.
     */
    @Override
    public final void run() {
        ((SolroVikPresenter) listener.sessionHolder.session).onTransactionResult(null, message);
    }
}
