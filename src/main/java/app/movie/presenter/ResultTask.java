package app.movie.presenter;

import app.ticket.selection.FirstSelectionResponse;
import app.wallet.core.feature.ui.screen.movie.MovieTicketView;
import app.brividex.helpers.EcommerceWebController;

/**
 * Queued task that shows the selection result through showBookingDetails on the MovieTicketView
 * held by presenter.host.
 */
public final class ResultTask implements EcommerceWebController.Task {

    public final MovieVideoCallback presenter;
    public final FirstSelectionResponse result;

    public ResultTask(MovieVideoCallback presenter, FirstSelectionResponse result){
        this.presenter = presenter;
        this.result = result;
    }

    @Override
    public final void run() {
        ((MovieTicketView) presenter.host.view).showBookingDetails(result, "");
    }
}
