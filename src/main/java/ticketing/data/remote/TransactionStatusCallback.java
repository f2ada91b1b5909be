package ticketing.data.remote;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.TransactionResponse;
import ticketing.presenter.TicketPresenter;

/**
 * Sends the transaction re-check to onTransactionStatus: success with an empty message, both error
 * kinds with a null response and the message. While the presenter is not detached the call is
 * queued on its disposables.
 */
public class TransactionStatusCallback implements ApiCallback.ResponseListener {

    public final TicketTransaction transaction;

    public TransactionStatusCallback(TicketTransaction transaction) {
        this.transaction = transaction;
    }

    @Override
    public void onSuccess(Object response) {
        deliver((TransactionResponse) response, "");
    }

    @Override
    public void onNetworkError(String message) {
        deliver(null, message);
    }

    @Override
    public void onHttpError(String message) {
        deliver(null, message);
    }

    private void deliver(final TransactionResponse response, final String message) {
        final TicketPresenter presenter = (TicketPresenter) transaction.presenter;
        if (((BasePresenter) presenter).isDetached) {
            presenter.onTransactionStatus(response, message);
        } else {
            ((BasePresenter) presenter).disposables.addTask(() -> presenter.onTransactionStatus(response, message));
        }
    }
}
