/*
 * Task that, when run, shows the stored message through showPaymentError on presenter.host.view; a
 * view that is not a MovieHomePresenter makes the cast throw ClassCastException.
 */
package app.movie.presenter;

import app.movie.ticket.MovieHomePresenter;
import app.brividex.helpers.EcommerceWebController;

public final class WarningMessageTask implements EcommerceWebController.Task {

    public final MovieVideoCallback presenter;
    public final String message;

    public WarningMessageTask(MovieVideoCallback presenter, String message){
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public final void run() {
        ((MovieHomePresenter) presenter.host.view).showPaymentError(message);
    }
}
