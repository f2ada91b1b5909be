package app.movie.presenter;

import app.wallet.core.feature.ui.screen.movie.MovieTicketView;
import app.brividex.helpers.EcommerceWebController;

/**
 * Queued task that later shows the message through showFailureMessage on presenter.host.view,
 * which must be a MovieTicketView.
 */
public final class JsonStringTask implements EcommerceWebController.Task {

    public final MovieTrailerCallback presenter;
    public final String message;

    public JsonStringTask(MovieTrailerCallback presenter, String message){
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public final void run() {
        ((MovieTicketView) presenter.host.view).showFailureMessage(message);
    }
}
