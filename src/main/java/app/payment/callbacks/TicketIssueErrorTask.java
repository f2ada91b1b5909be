/*
 * Stores a callback and an error text now, and reaches the presenter only when run, through
 * owner.owner.service.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.AirlinePresenter;

/**
 * Deferred ticket-issue failure: a null ticket and the error text for
 * AirlinePresenter.onTicketIssued.
 */
public final class TicketIssueErrorTask implements EcommerceWebController.Task {
    public final AirlineResponseCallback owner;
    public final String payload;

    /**
     * The AirlinePresenter cast happens here, so a service of the wrong type throws
     * ClassCastException at run time, not when the task is built.
     */
    @Override
    public final void run() {
        ((AirlinePresenter) owner.owner.service).onTicketIssued(null, payload);
    }

    public TicketIssueErrorTask(AirlineResponseCallback owner, String payload) {
        this.owner = owner;
        this.payload = payload;
    }
}
