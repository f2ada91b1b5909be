/*
 * Hands a SeatLayoutResponse to MovieHomePresenter.showPaymentInfo, with the presenter looked up
 * through the owner's holder field at run time.
 */
package app.movie.presenter;

import app.brividex.helpers.EcommerceWebController.Task;
import app.movie.ticket.MovieHomePresenter;
import app.ticket.layout.SeatLayoutResponse;

public final class ShowDetailRunnable implements Task {
    public final SeatSyncRunnable owner;
    public final SeatLayoutResponse detail;

    @Override
    public final void run() {
        // The owner is a SeatSyncRunnable, reached through holder rather than host.
        SeatSyncRunnable callback = this.owner;
        SeatLayoutResponse response = this.detail;
        ((MovieHomePresenter) callback.holder.view).showPaymentInfo(response);
    }

    public ShowDetailRunnable(SeatSyncRunnable owner, SeatLayoutResponse detail) {
        this.owner = owner;
        this.detail = detail;
    }
}
