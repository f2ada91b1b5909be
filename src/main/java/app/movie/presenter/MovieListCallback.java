/*
 * Feeds a theatre list to MovieHomeActivity, reached through the presenter's view field. On
 * success the progress indicator is turned off before showTheatreList runs, either at once when
 * isDetached is true or inside a posted DeliverMovieListRunnable. Both error paths hide progress
 * and call showNoTheatreFound directly without checking isDetached. Only the network path also
 * calls reportError with the stored request.
 */
package app.movie.presenter;

import com.google.gson.JsonObject;
import app.api.ApiCallback;
import app.base.BasePresenter;
import app.brividex.helpers.ErrorReporter.DebugFormat;
import app.brividex.helpers.ErrorReporter.PaymentModule;
import app.model.api.card.CardProvider;
import app.movie.ticket.MovieHomePresenter;
import com.velvivan.brividex.Views.Activity.MovieHomeActivity;

import java.util.List;

public class MovieListCallback implements ApiCallback.ResponseListener {
    public final PresenterHolder host;
    public final JsonObject callback;

    public MovieListCallback(PresenterHolder ticket, JsonObject callback) {
        this.host = ticket;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object response) {
        List list = (List) response;
        CardProvider mView = this.host.view;
        // Deliver directly when allowed, otherwise queue the update on the presenter.
        if (((BasePresenter) mView).isDetached) {
            // Same two steps in the same order as DeliverMovieListRunnable.run, so both delivery
            // routes leave the screen in the same state.
            MovieHomePresenter presenter = (MovieHomePresenter) mView;
            ((MovieHomeActivity) presenter.view).showProgress(false, "");
            ((MovieHomeActivity) presenter.view).showTheatreList(list, "");
        } else {
            ((BasePresenter) mView).disposables.post(new DeliverMovieListRunnable(this, list));
        }
    }

    @Override
    public void onNetworkError(String response) {
        MovieHomePresenter mView = (MovieHomePresenter) this.host.view;
        ((MovieHomeActivity) mView.view).showProgress(false, "");
        ((MovieHomeActivity) mView.view).showNoTheatreFound(response);
        this.host.reportError(PaymentModule.MOVIE_MODULE, DebugFormat.DEBUGGER_JSON_FORMAT, this.callback, response);
    }

    @Override
    public void onHttpError(String response) {
        // Mirrors onNetworkError except that nothing is passed to reportError.
        MovieHomePresenter mView = (MovieHomePresenter) this.host.view;
        ((MovieHomeActivity) mView.view).showProgress(false, "");
        ((MovieHomeActivity) mView.view).showNoTheatreFound(response);
    }
}
