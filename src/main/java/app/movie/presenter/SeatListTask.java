package app.movie.presenter;

import app.ticket.layout.SeatLayoutResponse;
import app.movie.ticket.MovieHomePresenter;
import app.brividex.helpers.EcommerceWebController;

/**
 * Queued task that hands the seat layout to submitPayment on the MovieHomePresenter held by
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
        ((MovieHomePresenter) presenter.host.view).submitPayment(item, "");
    }
}
