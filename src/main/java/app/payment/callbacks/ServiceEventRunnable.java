package app.payment.callbacks;

import app.presenter.payment.ServicePresenter;
import app.ticketing.model.tickets.EventTicketsResponse;
import app.brividex.helpers.EcommerceWebController;

/**
 * Success path: the event tickets plus an empty message. The session's manager must be a
 * ServicePresenter, or the cast throws.
 */
public final class ServiceEventRunnable implements EcommerceWebController.Task {
    public ServiceEventRunnable(PaymentResultCallback paymentResultCallback, EventTicketsResponse eventTicketsResponse) {
        this.callback = paymentResultCallback;
        this.response = eventTicketsResponse;
    }

    @Override
    public final void run() {
        ((ServicePresenter) this.callback.session.manager).handleTicketDetails(this.response, "");
    }

    public final PaymentResultCallback callback;
    public final EventTicketsResponse response;
}
