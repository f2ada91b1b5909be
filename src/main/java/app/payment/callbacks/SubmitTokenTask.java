/*
 * run reads the response description from the stored AirlineResponse and passes it to
 * AirlinePresenter.onTicketIssueError, reached as owner.owner.service. A null payload therefore
 * makes run throw NullPointerException.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.airline.AirlineResponse;
import app.presenter.payment.AirlinePresenter;

public final class SubmitTokenTask implements EcommerceWebController.Task {
    public final AirlineResponseCallback owner;
    public final AirlineResponse payload;

    @Override
    public final void run() {
        ((AirlinePresenter) owner.owner.service).onTicketIssueError(payload.getResponseDescription());
    }

    public SubmitTokenTask(AirlineResponseCallback owner, AirlineResponse payload) {
        this.owner = owner;
        this.payload = payload;
    }
}
