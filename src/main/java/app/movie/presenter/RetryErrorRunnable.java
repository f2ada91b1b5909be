/*
 * Posted by MovieGenreCallback.onHttpError to pass the HTTP error text to showTicketError; its
 * run() makes the same call as ShowErrorRunnable, which serves the network-error path.
 */
package app.movie.presenter;

import app.brividex.helpers.EcommerceWebController.Task;
import app.movie.ticket.MovieHomePresenter;

public final class RetryErrorRunnable implements Task {
    public final MovieGenreCallback owner;
    public final String text;

    @Override
    public final void run() {
        MovieGenreCallback callback = this.owner;
        String message = this.text;
        ((MovieHomePresenter) callback.host.view).showTicketError(message);
    }

    public RetryErrorRunnable(MovieGenreCallback owner, String text) {
        this.owner = owner;
        this.text = text;
    }
}
