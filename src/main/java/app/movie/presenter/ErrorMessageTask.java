/*
 * Queued task that, when run, shows the stored message through showPaymentError on
 * presenter.host.view, which must be a MovieHomePresenter or the cast throws ClassCastException.
 */
package app.movie.presenter;

import app.movie.ticket.MovieHomePresenter;
import app.brividex.helpers.EcommerceWebController;

public final class ErrorMessageTask implements EcommerceWebController.Task {

    public final MovieVideoCallback presenter;
    public final String message;

    public ErrorMessageTask(MovieVideoCallback presenter, String message){
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public final void run() {
        ((MovieHomePresenter) presenter.host.view).showPaymentError(message);
    }
}
