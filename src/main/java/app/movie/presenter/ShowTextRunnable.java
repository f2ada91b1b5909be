/*
 * Calls handlePaymentResponse with a null response and the stored text through the owning
 * TransactionCallback's holder field, the same call ShowNullMessageRunnable makes.
 */
package app.movie.presenter;

import app.brividex.helpers.EcommerceWebController.Task;
import app.movie.ticket.MovieHomePresenter;

public final class ShowTextRunnable implements Task {
    public final TransactionCallback owner;
    public final String text;

    @Override
    public final void run() {
        TransactionCallback callback = this.owner;
        String message = this.text;
        ((MovieHomePresenter) callback.holder.view).handlePaymentResponse(null, message);
    }

    public ShowTextRunnable(TransactionCallback owner, String text) {
        this.owner = owner;
        this.text = text;
    }
}
