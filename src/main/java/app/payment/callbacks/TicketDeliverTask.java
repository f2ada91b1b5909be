package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TicketResponse;
import app.presenter.payment.ServicePresenter;

/**
 * Shows the ticket through handleTicketResponse, with no message argument. owner.owner.listener must be a
 * ServicePresenter, or the cast throws.
 */
public final class TicketDeliverTask implements EcommerceWebController.Task
{
    public final AccountResultRelay owner;
    public final TicketResponse payload;

    public TicketDeliverTask(AccountResultRelay owner, TicketResponse payload)
    {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run()
    {
        ((ServicePresenter) owner.owner.manager).handleTicketResponse(payload);
    }
}
