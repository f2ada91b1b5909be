package app.movie.presenter;

import app.wallet.core.feature.ui.screen.movie.MovieTicketView;
import app.brividex.helpers.EcommerceWebController;

/**
 * Queued from ListResponseCallback.onNetworkError. Shows the message through showSeatError,
 * matching the direct branch.
 */
public final class TransactionDebugTask implements EcommerceWebController.Task {

    public final ListResponseCallback presenter;
    public final String message;

    public TransactionDebugTask(ListResponseCallback presenter, String message){
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public final void run() {
        ((MovieTicketView) presenter.holder.view).showSeatError(message);
    }
}
