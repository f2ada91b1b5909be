/*
 * Carries the theatre List from MovieListCallback.onSuccess to the activity in two steps: the
 * progress indicator is turned off, then showTheatreList receives the list with an empty message.
 */
package app.movie.presenter;

import app.brividex.helpers.EcommerceWebController.Task;
import app.movie.ticket.MovieHomePresenter;
import com.velvivan.brividex.Views.Activity.MovieHomeActivity;

import java.util.List;

public final class DeliverMovieListRunnable implements Task {
    public final MovieListCallback owner;
    public final List items;

    @Override
    public final void run() {
        MovieListCallback callback = this.owner;
        List list = this.items;
        // The activity is reached through the presenter's own view field, so both the presenter
        // and its view must be of the cast types.
        MovieHomePresenter presenter = (MovieHomePresenter) callback.host.view;
        ((MovieHomeActivity) presenter.view).showProgress(false, "");
        ((MovieHomeActivity) presenter.view).showTheatreList(list, "");
    }

    public DeliverMovieListRunnable(MovieListCallback owner, List items) {
        this.owner = owner;
        this.items = items;
    }
}
