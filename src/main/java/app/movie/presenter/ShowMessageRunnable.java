/*
 * Passes a TransactionResponse to MovieHomePresenter.handlePaymentResponse with an empty message;
 * the presenter is read from the owning TransactionCallback's holder field when run() executes.
 */
package app.movie.presenter;

import app.brividex.helpers.EcommerceWebController.Task;
import app.model.response2.TransactionResponse;
import app.movie.ticket.MovieHomePresenter;

public final class ShowMessageRunnable implements Task {
    public final TransactionCallback owner;
    public final TransactionResponse message;

    @Override
    public final void run() {
        TransactionCallback callback = this.owner;
        TransactionResponse response = this.message;
        ((MovieHomePresenter) callback.holder.view).handlePaymentResponse(response, "");
    }

    /**
     * Both values are stored as given; nothing is checked for null here.
     */
    public ShowMessageRunnable(TransactionCallback owner, TransactionResponse message) {
        this.owner = owner;
        this.message = message;
    }
}
