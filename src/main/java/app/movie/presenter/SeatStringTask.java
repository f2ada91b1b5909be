/*
 * Task that, when run, shows the stored message through showFailureMessage on presenter.host.view,
 * which must be a MovieHomePresenter or the cast throws ClassCastException.
 */
package app.movie.presenter;

import app.movie.ticket.MovieHomePresenter;
import app.brividex.helpers.EcommerceWebController;

public final class SeatStringTask implements EcommerceWebController.Task {

    public final MovieTrailerCallback presenter;
    public final String message;

    public SeatStringTask(MovieTrailerCallback presenter, String message){
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public final void run() {
        ((MovieHomePresenter) presenter.host.view).showFailureMessage(message);
    }
}
