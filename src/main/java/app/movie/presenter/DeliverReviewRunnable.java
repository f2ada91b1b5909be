/*
 * Carries the ShowInfoResponse from MovieReviewCallback.onSuccess to showTicketIssued, with an
 * empty message, when the callback posts it instead of calling the presenter directly.
 */
package app.movie.presenter;

import app.booking.model.cinema.ShowInfoResponse;
import app.brividex.helpers.EcommerceWebController.Task;
import app.movie.ticket.MovieHomePresenter;

public final class DeliverReviewRunnable implements Task {
    public final MovieReviewCallback owner;
    public final ShowInfoResponse review;

    @Override
    public final void run() {
        // Both fields are final, so the task always delivers the value it was built with.
        MovieReviewCallback callback = this.owner;
        ShowInfoResponse response = this.review;
        ((MovieHomePresenter) callback.host.view).showTicketIssued(response, "");
    }

    public DeliverReviewRunnable(MovieReviewCallback owner, ShowInfoResponse review) {
        this.owner = owner;
        this.review = review;
    }
}
