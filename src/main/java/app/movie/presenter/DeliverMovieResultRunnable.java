/*
 * Carries the ResponseBody from MovieResultCallback.onSuccess to onTicketPurchased when the
 * callback posts it; unlike the other delivery tasks here, no message argument is passed.
 */
package app.movie.presenter;

import okhttp3.ResponseBody;

import app.brividex.helpers.EcommerceWebController.Task;
import app.movie.ticket.MovieHomePresenter;

public final class DeliverMovieResultRunnable implements Task {
    public final MovieResultCallback owner;
    public final ResponseBody result;

    @Override
    public final void run() {
        // The presenter is resolved from owner.host.view only when run() executes.
        MovieResultCallback callback = this.owner;
        ResponseBody response = this.result;
        ((MovieHomePresenter) callback.host.view).onTicketPurchased(response);
    }

    public DeliverMovieResultRunnable(MovieResultCallback owner, ResponseBody result) {
        this.owner = owner;
        this.result = result;
    }
}
