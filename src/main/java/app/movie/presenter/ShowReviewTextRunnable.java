/*
 * Posted by MovieReviewCallback.onHttpError; run() passes the error text to showNotice, the same
 * call ShowTrailerTextRunnable makes for network errors.
 */
package app.movie.presenter;

import app.brividex.helpers.EcommerceWebController.Task;
import app.movie.ticket.MovieHomePresenter;

public final class ShowReviewTextRunnable implements Task {
    public final MovieReviewCallback owner;
    public final String text;

    @Override
    public final void run() {
        MovieReviewCallback callback = this.owner;
        String message = this.text;
        ((MovieHomePresenter) callback.host.view).showNotice(message);
    }

    public ShowReviewTextRunnable(MovieReviewCallback owner, String text) {
        this.owner = owner;
        this.text = text;
    }
}
