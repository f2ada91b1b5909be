package app.movie.presenter;

import app.wallet.core.feature.ui.screen.movie.MovieTicketView;
import app.brividex.helpers.EcommerceWebController;

/**
 * Queued task that shows the message through showFailureMessage on presenter.host.view once the
 * queue runs it.
 */
public final class SeatStringTask implements EcommerceWebController.Task {

    public final MovieTrailerCallback presenter;
    public final String message;

    public SeatStringTask(MovieTrailerCallback presenter, String message){
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public final void run() {
        ((MovieTicketView) presenter.host.view).showFailureMessage(message);
    }
}
