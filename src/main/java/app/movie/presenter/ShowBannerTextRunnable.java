/*
 * Posted by MovieBannerCallback.onHttpError; run() calls showCashbackDetails with a null
 * TransactionDetails and the error text, the same call the callback makes directly when isDetached
 * is true.
 */
package app.movie.presenter;

import app.brividex.helpers.EcommerceWebController.Task;
import app.movie.ticket.MovieHomePresenter;

public final class ShowBannerTextRunnable implements Task {
    public final MovieBannerCallback owner;
    public final String text;

    @Override
    public final void run() {
        MovieBannerCallback callback = this.owner;
        String message = this.text;
        ((MovieHomePresenter) callback.host.view).showCashbackDetails(null, message);
    }

    public ShowBannerTextRunnable(MovieBannerCallback owner, String text) {
        this.owner = owner;
        this.text = text;
    }
}
