/*
 * Holds the listener and the CommissionResponse captured in SolroVikJsonListener.onSuccess, so the
 * refund result can be delivered when the task is run rather than at callback time. run reads the
 * presenter through listener.sessionHolder.session and casts it to SolroVikPresenter.
 */
package app.dish.callbacks;

import app.model.response2.CommissionResponse;
import app.mvp.presenter.SolroVikPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class SolroVikJsonPayloadTask implements EcommerceWebController.Task {

    public final SolroVikJsonListener listener;
    public final CommissionResponse payload;

    public SolroVikJsonPayloadTask(SolroVikJsonListener listener, CommissionResponse payload) {
        this.listener = listener;
        this.payload = payload;
    }

    /**
     * Task version of SolroVikJsonListener.onSuccess; passes the commission response to
     * onRefundResult with an empty message.
     */
    @Override
    public final void run() {
        ((SolroVikPresenter) listener.sessionHolder.session).onRefundResult(payload, "");
    }
}
