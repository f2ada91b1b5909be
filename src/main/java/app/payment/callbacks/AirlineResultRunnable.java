package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.airline.AirlineResponse;
import app.presenter.payment.AirlinePresenter;

/**
 * Task handing the airline response to onTicketIssued with an empty error string;
 * owner.presenter must be an AirlinePresenter or the cast throws.
 */
public final class AirlineResultRunnable implements EcommerceWebController.Task {

    public final AirlineResponseCallback owner;
    public final AirlineResponse result;

    public AirlineResultRunnable(AirlineResponseCallback owner, AirlineResponse result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void run() {
        ((AirlinePresenter) owner.owner.service).onTicketIssued(result, "");
    }

}
