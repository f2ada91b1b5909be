package ticketing.data.remote;

import app.api.ApiCallback;
import app.base.BasePresenter;
import ticketing.model.response.TicketsResponse;
import ticketing.presenter.TicketPresenter;

/**
 * Sends the ticket list reply to onTicketsLoaded: success with an empty message, both error kinds
 * with a null response and the message. While the presenter is not detached the call is queued on
 * its disposables.
 */
public class TicketListCallback implements ApiCallback.ResponseListener {

    public final TicketTransaction transaction;

    public TicketListCallback(TicketTransaction transaction) {
        this.transaction = transaction;
    }

    @Override
    public void onSuccess(Object response) {
        deliver((TicketsResponse) response, "");
    }

    @Override
    public void onNetworkError(String message) {
        deliver(null, message);
    }

    @Override
    public void onHttpError(String message) {
        deliver(null, message);
    }

    private void deliver(final TicketsResponse response, final String message) {
        final TicketPresenter presenter = (TicketPresenter) transaction.presenter;
        if (((BasePresenter) presenter).isDetached) {
            presenter.onTicketsLoaded(response, message);
        } else {
            ((BasePresenter) presenter).disposables.addTask(() -> presenter.onTicketsLoaded(response, message));
        }
    }
}
