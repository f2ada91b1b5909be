/*
 * Posted by MovieResultCallback.onNetworkError when isDetached is false; run() passes the error
 * text to showWarning, exactly as ShowToastRunnable does for HTTP errors.
 */
package app.movie.presenter;

import app.brividex.helpers.EcommerceWebController.Task;
import app.movie.ticket.MovieHomePresenter;

public final class ShowSnackbarRunnable implements Task {
    public final MovieResultCallback owner;
    public final String text;

    @Override
    public final void run() {
        MovieResultCallback callback = this.owner;
        String message = this.text;
        ((MovieHomePresenter) callback.host.view).showWarning(message);
    }

    public ShowSnackbarRunnable(MovieResultCallback owner, String text) {
        this.owner = owner;
        this.text = text;
    }
}
