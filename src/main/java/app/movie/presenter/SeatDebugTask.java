/*
 * Task that SeatResponseCallback posts for an HTTP error while the view is not detached; running
 * it shows the message through showToastError on holder.view.
 */
package app.movie.presenter;

import app.movie.ticket.MovieHomePresenter;
import app.brividex.helpers.EcommerceWebController;

public final class SeatDebugTask implements EcommerceWebController.Task {

    public final SeatResponseCallback presenter;
    public final String message;

    public SeatDebugTask(SeatResponseCallback presenter, String message){
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public final void run() {
        ((MovieHomePresenter) presenter.holder.view).showToastError(message);
    }
}
