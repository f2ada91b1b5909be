/*
 * Completes an airline ticket cancellation: run() reads the response description, hides the
 * progress indicator, then passes the description to onTicketCancelled on the presenter's view.
 */
package app.payment.callbacks;

import app.contract.service.Priceable;
import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionResponse;
import app.presenter.payment.AirlinePresenter;
import com.velvivan.brividex.Views.Fragments.Airline.AirlineTicketCancellation;

public final class SessionPayloadTask
        implements EcommerceWebController.Task {

    public final AirlineCallback.Cancellation target;
    public final TransactionResponse payload;

    @Override
    public final void run() {
        Priceable p = target.owner.service;
        // Read before any cast or view call, so a null payload throws before the progress
        // indicator is touched.
        String code = payload.getResponseDescription();
        // The service must be an AirlinePresenter and its view an AirlineTicketCancellation, or a
        // cast throws.
        AirlinePresenter presenter = (AirlinePresenter) p;
        presenter.view.showProgress(false, "");
        ((AirlineTicketCancellation) presenter.view).onTicketCancelled(code);
    }

    public SessionPayloadTask(AirlineCallback.Cancellation target, TransactionResponse payload) {
        this.target = target;
        this.payload = payload;
    }
}
