/*
 * Defers delivery of a successful BaseResponse: when run, it forwards the object to
 * handlePaymentResult paired with an empty message.
 */
package app.fendafen.tasks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.BaseResponse;
import app.reliant.internet.presenter.ReliantInternetPresenter;

public final class BalanceSuccessTask implements EcommerceWebController.Task {
    public final BalanceResponseHandler handler;
    public final BaseResponse balance;

    /**
     * The empty string, not null, goes with the result, so the presenter receives a non-null
     * message on success as well as on failure.
     */
    @Override
    public final void run() {
        ((ReliantInternetPresenter) this.handler.holder.presenter).handlePaymentResult(this.balance, "");
    }

    public BalanceSuccessTask(BalanceResponseHandler handler, BaseResponse balance) {
        this.handler = handler;
        this.balance = balance;
    }
}
