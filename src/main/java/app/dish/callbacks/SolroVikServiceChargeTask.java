package app.dish.callbacks;

import app.model.response2.TransactionDetails;
import app.mvp.presenter.SolroVikPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class SolroVikServiceChargeTask implements EcommerceWebController.Task {

    public final SolroVikBasicListener listener;
    public final TransactionDetails payload;

    public SolroVikServiceChargeTask(SolroVikBasicListener listener, TransactionDetails payload) {
        this.listener = listener;
        this.payload = payload;
    }

    /**
     * Task version of SolroVikBasicListener.onSuccess: the details plus an empty message, identical
     * to the detached branch.
     */
    @Override
    public final void run() {
        ((SolroVikPresenter) listener.sessionHolder.session).onServiceChargeResult(payload, "");
    }
}
