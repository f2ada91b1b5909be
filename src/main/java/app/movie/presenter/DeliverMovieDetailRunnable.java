package app.movie.presenter;

import app.brividex.helpers.Task;
import app.movie.ticket.MovieHomePresenter;

/**
 * Queued form of MovieDetailCallback.onSuccess. It passes the stored body to
 * handleTicketIssueResponse with an empty message.
 */
public final class DeliverMovieDetailRunnable implements Task {
    public final MovieDetailCallback owner;
    public final n.f0 result;

    @Override
    public final void run() {
        MovieDetailCallback callback = this.owner;
        n.f0 response = this.result;
        ((MovieHomePresenter) callback.host.view).handleTicketIssueResponse(response, "");
    }

    public DeliverMovieDetailRunnable(MovieDetailCallback owner, n.f0 result) {
        this.owner = owner;
        this.result = result;
    }
}
