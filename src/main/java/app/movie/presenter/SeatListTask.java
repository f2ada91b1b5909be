package app.movie.presenter;

import app.ticket.layout.SeatLayoutResponse;
import app.wallet.core.feature.ui.screen.movie.MovieTicketView;
import app.brividex.helpers.EcommerceWebController;

/**
 * Queued task that hands the seat layout to submitPayment on the MovieTicketView held by
 * presenter.host.
 */
public final class SeatListTask implements EcommerceWebController.Task {

    public final MovieTrailerCallback presenter;
    public final SeatLayoutResponse item;

    public SeatListTask(MovieTrailerCallback presenter, SeatLayoutResponse item){
        this.presenter = presenter;
        this.item = item;
    }
    @Override
    public final void run() {
        ((MovieTicketView) presenter.host.view).submitPayment(item, "");
    }
}
