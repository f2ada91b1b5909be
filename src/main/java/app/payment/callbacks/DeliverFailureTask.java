/*
 * Queued failure task that calls GiveMoneyPresenter.onTransactionStatus with a null response and
 * the stored message; the handler's adapter.dismissible must be that presenter or the cast throws
 * when run.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.GiveMoneyPresenter;

public final class DeliverFailureTask implements EcommerceWebController.Task {
    public final StatusHandler handler;
    public final String message;

    public DeliverFailureTask(StatusHandler statusHandler, String message) {
        this.handler = statusHandler;
        this.message = message;
    }

    @Override
    public final void run() {
        ((GiveMoneyPresenter) this.handler.adapter.dismissible).onTransactionStatus(null, this.message);
    }
}
