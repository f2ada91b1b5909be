/*
 * Queued task that, when run, hands the stored cancellation detail to onCancellationDetailSuccess
 * on the presenter at callback.owner.service. That object must be an AirlinePresenter or the cast
 * throws. Both fields are final and set only by the constructor.
 */
package app.payment.callbacks;

import f.q.a.e.d.airticketcancel.TicketCancellationDetailResponse;
import app.presenter.payment.AirlinePresenter;
import app.brividex.helpers.EcommerceWebController;

public final class AirlineCancellationRunnable implements EcommerceWebController.Task {
    public AirlineCancellationRunnable(StatementCallback statementCallback, TicketCancellationDetailResponse ticketCancellationDetailResponse) {
        this.callback = statementCallback;
        this.response = ticketCancellationDetailResponse;
    }

    @Override
    public final void run() {
        ((AirlinePresenter) this.callback.owner.service).onCancellationDetailSuccess(this.response);
    }

    public final StatementCallback callback;
    public final TicketCancellationDetailResponse response;
}
