package app.movie.presenter;

import app.movie.ticket.MovieHomePresenter;
import app.brividex.helpers.EcommerceWebController;

/**
 * Queued task that later shows the message through showFailureMessage on presenter.host.view,
 * which must be a MovieHomePresenter.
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
        ((MovieHomePresenter) presenter.host.view).showFailureMessage(message);
    }
}
