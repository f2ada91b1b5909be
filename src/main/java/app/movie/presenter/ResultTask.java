package app.movie.presenter;

import app.ticket.selection.FirstSelectionResponse;
import app.movie.ticket.MovieHomePresenter;
import app.brividex.helpers.EcommerceWebController;

/**
 * Queued task that shows the selection result through showBookingDetails on the MovieHomePresenter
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
        ((MovieHomePresenter) presenter.host.view).showBookingDetails(result, "");
    }
}
