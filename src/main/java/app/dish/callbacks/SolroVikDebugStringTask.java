package app.dish.callbacks;

import app.mvp.presenter.SolroVikPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class SolroVikDebugStringTask implements EcommerceWebController.Task {

    public final SolroVikPayloadListener listener;
    public final String message;

    public SolroVikDebugStringTask(SolroVikPayloadListener listener, String message) {
        this.listener = listener;
        this.message = message;
    }

    /**
     * Task version of SolroVikPayloadListener.onHttpError; passes a null transaction with the
     * message, as the detached branch does.
     */
    @Override
    public final void run() {
        ((SolroVikPresenter) listener.sessionHolder.session).onTransactionResult(null, message);
    }
}
