package app.payment.callbacks;

import app.model.response2.TransactionResponse;
import app.presenter.payment.AirlinePresenter;
import app.brividex.helpers.EcommerceWebController;

/**
 * Only the response's message is passed on; a null response passes a null message. The owner's view
 * must be an AirlinePresenter.
 */
public final class SessionRunnable implements EcommerceWebController.Task {
    public SessionRunnable(AirlineCallback.Cancellation cancellationCallback, TransactionResponse transactionResponse) {
        this.callback = cancellationCallback;
        this.response = transactionResponse;
    }

    @Override
    public final void run() {
        ((AirlinePresenter) this.callback.owner.service).onCancellationError(this.response != null ? this.response.getResponseDescription() : null);
    }

    public final AirlineCallback.Cancellation callback;
    public final TransactionResponse response;
}
