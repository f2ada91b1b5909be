package app.dish.callbacks;

import app.model.response2.TransactionResponse;
import app.mvp.presenter.MeroTvPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class SolroVikPayloadTask implements EcommerceWebController.Task {

    public final TextDebugListener listener;
    public final TransactionResponse payload;

    public SolroVikPayloadTask(TextDebugListener listener, TransactionResponse payload) {
        this.listener = listener;
        this.payload = payload;
    }

    /**
     * Success counterpart of SolroVikStringTask and SolroVikErrorTask: the transaction with an empty
     * message, on a MeroTvPresenter.
     */
    @Override
    public final void run() {
        ((MeroTvPresenter) listener.context.service).handleTransaction(payload, "");
    }
}
