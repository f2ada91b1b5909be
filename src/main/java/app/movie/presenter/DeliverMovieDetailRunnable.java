/*
 * Carries the ResponseBody from MovieDetailCallback.onSuccess to handleTicketIssueResponse, with
 * an empty message, when the callback posts a task instead of calling the presenter itself.
 */
package app.movie.presenter;

import okhttp3.ResponseBody;

import app.brividex.helpers.EcommerceWebController.Task;
import app.movie.ticket.MovieHomePresenter;

public final class DeliverMovieDetailRunnable implements Task {
    public final MovieDetailCallback owner;
    public final ResponseBody result;

    @Override
    public final void run() {
        // owner.host.view must be a MovieHomePresenter, or the cast throws ClassCastException.
        MovieDetailCallback callback = this.owner;
        ResponseBody response = this.result;
        ((MovieHomePresenter) callback.host.view).handleTicketIssueResponse(response, "");
    }

    public DeliverMovieDetailRunnable(MovieDetailCallback owner, ResponseBody result) {
        this.owner = owner;
        this.result = result;
    }
}
