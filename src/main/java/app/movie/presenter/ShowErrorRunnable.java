/*
 * Posted by MovieGenreCallback.onNetworkError; run() passes the error text to showTicketError, the
 * same call the callback has already made once before posting.
 */
package app.movie.presenter;

import app.brividex.helpers.EcommerceWebController.Task;
import app.movie.ticket.MovieHomePresenter;

public final class ShowErrorRunnable implements Task {
    public final MovieGenreCallback owner;
    public final String text;

    @Override
    public final void run() {
        MovieGenreCallback callback = this.owner;
        String message = this.text;
        ((MovieHomePresenter) callback.host.view).showTicketError(message);
    }

    public ShowErrorRunnable(MovieGenreCallback owner, String text) {
        this.owner = owner;
        this.text = text;
    }
}
