package app.zenlatro.callback;

import app.brividex.helpers.EcommerceWebController;
import app.ticket.presenter.ZenlatroPresenter;

/**
 * Queued by TicketResponseCallback while the presenter is paused; makes the same call as its
 * direct branch.
 */
public final class BalanceErrorTask implements EcommerceWebController.Task {
    public final TicketResponseCallback callback;
    public final String message;

    public BalanceErrorTask(TicketResponseCallback callback, String message) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public final void run() {
        ((ZenlatroPresenter) callback.holder.view).handleResponse(null, message);
    }
}
