/*
 * Queued success task that passes the stored CommissionResponse to
 * GiveMoneyPresenter.onTransactionStatus with an empty message meaning no error; the cast on
 * handler.adapter.dismissible throws when run unless it is that presenter.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.CommissionResponse;
import app.presenter.payment.GiveMoneyPresenter;

public final class NotifyDataTask implements EcommerceWebController.Task {
    public final StatusHandler handler;
    public final CommissionResponse result;

    public NotifyDataTask(StatusHandler statusHandler, CommissionResponse commissionResponse) {
        this.handler = statusHandler;
        this.result = commissionResponse;
    }

    @Override
    public final void run() {
        ((GiveMoneyPresenter) this.handler.adapter.dismissible).onTransactionStatus(this.result, "");
    }
}
