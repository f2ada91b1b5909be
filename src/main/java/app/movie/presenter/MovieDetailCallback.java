/*
 * Handles the outcome of a call whose body goes to MovieHomePresenter.handleTicketIssueResponse.
 * Success is either delivered at once or posted as a DeliverMovieDetailRunnable, chosen by the
 * presenter's isDetached flag. Both error paths only turn off the progress indicator on the
 * presenter's MovieHomeActivity, with no message shown. A network error is also reported with the
 * stored request JsonObject.
 */
package app.movie.presenter;

import okhttp3.ResponseBody;

import com.google.gson.JsonObject;
import app.api.ApiCallback;
import app.base.BasePresenter;
import app.brividex.helpers.ErrorReporter.DebugFormat;
import app.brividex.helpers.ErrorReporter.PaymentModule;
import app.model.api.card.CardProvider;
import app.movie.ticket.MovieHomePresenter;
import com.velvivan.brividex.Views.Activity.MovieHomeActivity;

public class MovieDetailCallback implements ApiCallback.ResponseListener {
    public final PresenterHolder host;
    public final JsonObject callback;

    public MovieDetailCallback(PresenterHolder ticket, JsonObject callback) {
        this.host = ticket;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object response) {
        ResponseBody body = (ResponseBody) response;
        CardProvider mView = this.host.view;
        // Deliver directly when allowed, otherwise queue the update on the presenter.
        if (((BasePresenter) mView).isDetached) {
            ((MovieHomePresenter) mView).handleTicketIssueResponse(body, "");
        } else {
            ((BasePresenter) mView).disposables.post(new DeliverMovieDetailRunnable(this, body));
        }
    }

    @Override
    public void onNetworkError(String response) {
        // Neither error path checks isDetached; the activity is reached directly through the
        // presenter's view field.
        MovieHomePresenter mView = (MovieHomePresenter) this.host.view;
        ((MovieHomeActivity) mView.view).showProgress(false, "");
        this.host.reportError(PaymentModule.MOVIE_MODULE, DebugFormat.DEBUGGER_JSON_FORMAT, this.callback, response);
    }

    @Override
    public void onHttpError(String response) {
        MovieHomePresenter mView = (MovieHomePresenter) this.host.view;
        ((MovieHomeActivity) mView.view).showProgress(false, "");
    }
}
