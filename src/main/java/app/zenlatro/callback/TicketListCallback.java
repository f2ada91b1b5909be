package app.zenlatro.callback;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.ticket.contract.TicketContract;
import app.ticket.presenter.ZenlatroPresenter;
import ticketing.model.response.TicketsResponse;

/**
 * Delivers the ticket list (zenlatroGetTickets) to the presenter's handleBookingResponse; a failure
 * comes as a null response with the message.
 */
public class TicketListCallback implements ApiCallback.ResponseListener<TicketsResponse> {

    public final PresenterHolder holder;

    public TicketListCallback(PresenterHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(TicketsResponse result) {
        deliver(result, "");
    }

    @Override
    public void onNetworkError(String message) {
        deliver(null, message);
    }

    @Override
    public void onHttpError(String error) {
        deliver(null, error);
    }

    public final void deliver(final TicketsResponse result, final String message) {
        final TicketContract view = holder.view;
        // holder.view must be both a BasePresenter and a ZenlatroPresenter.
        if (((BasePresenter) view).isDetached) {
            ((ZenlatroPresenter) view).handleBookingResponse(result, message);
        } else {
            ((BasePresenter) view).disposables.addTask(() -> ((ZenlatroPresenter) view).handleBookingResponse(result, message));
        }
    }
}
