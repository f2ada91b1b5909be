/*
 * Posted by MovieResultCallback.onHttpError when isDetached is false; run() passes the error text
 * to showWarning, as ShowSnackbarRunnable does for network errors.
 */
package app.movie.presenter;

import app.brividex.helpers.EcommerceWebController.Task;
import app.movie.ticket.MovieHomePresenter;

public final class ShowToastRunnable implements Task {
    public final MovieResultCallback owner;
    public final String text;

    @Override
    public final void run() {
        MovieResultCallback callback = this.owner;
        String message = this.text;
        ((MovieHomePresenter) callback.host.view).showWarning(message);
    }

    public ShowToastRunnable(MovieResultCallback owner, String text) {
        this.owner = owner;
        this.text = text;
    }
}
