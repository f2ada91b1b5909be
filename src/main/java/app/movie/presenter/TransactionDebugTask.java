/*
 * Task that ListResponseCallback posts for a network error while the view is not detached; running
 * it shows the message through showSeatError on holder.view.
 */
package app.movie.presenter;

import app.movie.ticket.MovieHomePresenter;
import app.brividex.helpers.EcommerceWebController;

public final class TransactionDebugTask implements EcommerceWebController.Task {

    public final ListResponseCallback presenter;
    public final String message;

    public TransactionDebugTask(ListResponseCallback presenter, String message){
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public final void run() {
        ((MovieHomePresenter) presenter.holder.view).showSeatError(message);
    }
}
