/*
 * Posted by MovieGenreCallback.onSuccess when isDetached is false; run() passes the stored List to
 * showMovieList with an empty message, matching the direct path.
 */
package app.movie.presenter;

import app.brividex.helpers.EcommerceWebController.Task;
import app.movie.ticket.MovieHomePresenter;

import java.util.List;

public final class ShowListRunnable implements Task {
    public final MovieGenreCallback owner;
    public final List items;

    @Override
    public final void run() {
        MovieGenreCallback callback = this.owner;
        List movies = this.items;
        ((MovieHomePresenter) callback.host.view).showMovieList(movies, "");
    }

    public ShowListRunnable(MovieGenreCallback owner, List items) {
        this.owner = owner;
        this.items = items;
    }
}
