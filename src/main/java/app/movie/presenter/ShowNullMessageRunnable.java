/*
 * Calls handlePaymentResponse with a null response and the stored text, reaching the presenter
 * through the owning TransactionCallback's holder; ShowTextRunnable makes the identical call.
 */
package app.movie.presenter;

import app.brividex.helpers.EcommerceWebController.Task;
import app.movie.ticket.MovieHomePresenter;

public final class ShowNullMessageRunnable implements Task {
    public final TransactionCallback owner;
    public final String text;

    @Override
    public final void run() {
        TransactionCallback callback = this.owner;
        String message = this.text;
        ((MovieHomePresenter) callback.holder.view).handlePaymentResponse(null, message);
    }

    public ShowNullMessageRunnable(TransactionCallback owner, String text) {
        this.owner = owner;
        this.text = text;
    }
}
