package app.movie.presenter;

import com.google.gson.JsonObject;
import app.api.ApiCallback;
import app.base.BasePresenter;
import app.brividex.helpers.ErrorReporter.DebugFormat;
import app.brividex.helpers.ErrorReporter.PaymentModule;
import app.model.api.card.CardProvider;
import app.movie.ticket.MovieHomePresenter;

import java.util.List;

/**
 * Forwards the outcome of a movie-list API request to the presenter held by host; that view is
 * cast to both BasePresenter and MovieHomePresenter, so it must be both or a ClassCastException is
 * thrown.
 */
public class MovieGenreCallback implements ApiCallback.ResponseListener {
    public final PresenterHolder host;
    /**
     * Request payload, kept so a network failure can be reported along with it.
     */
    public final JsonObject callback;

    public MovieGenreCallback(PresenterHolder ticket, JsonObject callback) {
        this.host = ticket;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object response) {
        // Unchecked cast, so a response that is not a List throws ClassCastException.
        List movies = (List) response;
        CardProvider mView = this.host.view;
        // Deliver directly when allowed, otherwise queue the update on the presenter.
        if (((BasePresenter) mView).isDetached) {
            ((MovieHomePresenter) mView).showMovieList(movies, "");
        } else {
            ((BasePresenter) mView).disposables.post(new ShowListRunnable(this, movies));
        }
    }

    @Override
    public void onNetworkError(String response) {
        CardProvider mView = this.host.view;
        if (((BasePresenter) mView).isDetached) {
            ((MovieHomePresenter) mView).showTicketError(response);
        } else {
            ((BasePresenter) mView).disposables.post(new ShowErrorRunnable(this, response));
        }
        // Runs whether the error was shown directly or only queued, so the report may happen
        // before the view shows it.
        this.host.reportError(PaymentModule.MOVIE_MODULE, DebugFormat.DEBUGGER_JSON_FORMAT, this.callback, response);
    }

    /**
     * HTTP errors are not reported, and the queued path posts RetryErrorRunnable instead of
     * ShowErrorRunnable.
     */
    @Override
    public void onHttpError(String response) {
        CardProvider mView = this.host.view;
        if (((BasePresenter) mView).isDetached) {
            ((MovieHomePresenter) mView).showTicketError(response);
        } else {
            ((BasePresenter) mView).disposables.post(new RetryErrorRunnable(this, response));
        }
    }
}
