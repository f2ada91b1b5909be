package app.dish.callbacks;

import app.mvp.presenter.SolroVikPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class SolroVikJsonStringTask implements EcommerceWebController.Task {

    public final SolroVikJsonListener listener;
    public final String message;

    public SolroVikJsonStringTask(SolroVikJsonListener listener, String message) {
        this.listener = listener;
        this.message = message;
    }

    /**
     * Task version of SolroVikJsonListener.onHttpError: a null refund result plus the message, as in
     * the detached branch.
     */
    @Override
    public final void run() {
        ((SolroVikPresenter) listener.sessionHolder.session).onRefundResult(null, message);
    }
}
