package app.dish.callbacks;

import app.mvp.presenter.SolroVikPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class SolroVikJsonDebugTask implements EcommerceWebController.Task {

    public final SolroVikBasicListener listener;
    public final String message;

    public SolroVikJsonDebugTask(SolroVikBasicListener listener, String message) {
        this.listener = listener;
        this.message = message;
    }

    /**
     * Task version of SolroVikBasicListener.onHttpError: a null service-charge result plus the
     * message, as in the detached branch.
     */
    @Override
    public final void run() {
        ((SolroVikPresenter) listener.sessionHolder.session).onServiceChargeResult(null, message);
    }
}
