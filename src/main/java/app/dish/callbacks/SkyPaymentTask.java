package app.dish.callbacks;

import app.model.response2.TransactionResponse;
import app.mvp.presenter.SolroVikPresenter;
import app.brividex.helpers.EcommerceWebController;

/**
 * Queued transaction success for SolroVikPresenter.onTransactionResult. The response is passed with
 * an empty message in the slot that carries error text on failure.
 */
public final class SkyPaymentTask implements EcommerceWebController.Task {

    public final SolroVikPayloadListener listener;
    public final TransactionResponse response;

    @Override // app.brividex.helpers.EcommerceWebController.Task
    public final void run() {
        SolroVikPayloadListener simPaymentServicePresenterJsonListener = this.listener;
        ((SolroVikPresenter) simPaymentServicePresenterJsonListener.sessionHolder.session).onTransactionResult(this.response, "");
    }

    public SkyPaymentTask(SolroVikPayloadListener listener, TransactionResponse response) {
        this.listener = listener;
        this.response = response;
    }
}
