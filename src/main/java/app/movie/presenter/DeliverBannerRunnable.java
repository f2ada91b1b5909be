/*
 * Carries a TransactionDetails result from MovieBannerCallback.onSuccess to showCashbackDetails,
 * with an empty message, when the callback posts it rather than calling the presenter directly.
 */
package app.movie.presenter;

import app.brividex.helpers.EcommerceWebController.Task;
import app.model.response2.TransactionDetails;
import app.movie.ticket.MovieHomePresenter;

public final class DeliverBannerRunnable implements Task {
    public final MovieBannerCallback owner;
    public final TransactionDetails banner;

    @Override
    public final void run() {
        // The presenter is read from owner.host.view when run() executes, not when the task is
        // built.
        MovieBannerCallback callback = this.owner;
        TransactionDetails detail = this.banner;
        ((MovieHomePresenter) callback.host.view).showCashbackDetails(detail, "");
    }

    public DeliverBannerRunnable(MovieBannerCallback owner, TransactionDetails banner) {
        this.owner = owner;
        this.banner = banner;
    }
}
