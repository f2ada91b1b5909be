package app.zenlatro.callback;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.CommissionResponse;
import app.ticket.presenter.ZenlatroPresenter;

/**
 * Queued by TicketResponseCallback while the presenter is paused; makes the same call as its
 * direct branch.
 */
public final class BalanceResultTask implements EcommerceWebController.Task {
    public final TicketResponseCallback callback;
    public final CommissionResponse result;

    public BalanceResultTask(TicketResponseCallback callback, CommissionResponse result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void run() {
        ((ZenlatroPresenter) callback.holder.view).handleResponse(result, "");
    }
}
