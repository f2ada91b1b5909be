package app.movie.presenter;

import app.brividex.helpers.EcommerceWebController.Task;
import app.movie.ticket.MovieHomePresenter;

/**
 * Passes the stored message to showSeatError. The presenter is reached through the owner's
 * holder field.
 */
public final class ShowStringRunnable implements Task {
    public final ListResponseCallback owner;
    public final String text;

    @Override
    public final void run() {
        ListResponseCallback callback = this.owner;
        String message = this.text;
        ((MovieHomePresenter) callback.holder.view).showSeatError(message);
    }

    public ShowStringRunnable(ListResponseCallback owner, String text) {
        this.owner = owner;
        this.text = text;
    }
}
