/*
 * Task that SeatResponseCallback posts on success while the view is not detached; running it
 * passes the selection result and an empty string to showMovieDetails on holder.view.
 */
package app.movie.presenter;

import app.ticket.selection.FirstSelectionResponse;
import app.movie.ticket.MovieHomePresenter;
import app.brividex.helpers.EcommerceWebController;

public final class SeatResultTask implements EcommerceWebController.Task {

    public final SeatResponseCallback presenter;
    public final FirstSelectionResponse result;

    public SeatResultTask(SeatResponseCallback presenter, FirstSelectionResponse result){
        this.presenter = presenter;
        this.result = result;
    }

    @Override
    public final void run() {
        ((MovieHomePresenter) presenter.holder.view).showMovieDetails(result, "");
    }
}
