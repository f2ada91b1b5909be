package app.dish.callbacks;

import app.mvp.presenter.SolroVikPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class SolroVikRefundStringTask implements EcommerceWebController.Task {

    public final SolroVikJsonListener listener;
    public final String message;

    public SolroVikRefundStringTask(SolroVikJsonListener listener, String message) {
        this.listener = listener;
        this.message = message;
    }

    /**
     * Task version of SolroVikJsonListener.onNetworkError: a null refund result plus the message,
     * matching the detached branch.
     */
    @Override
    public final void run() {
        ((SolroVikPresenter) listener.sessionHolder.session).onRefundResult(null, message);
    }
}
