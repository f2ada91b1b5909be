/*
 * Delivers a ShowInfoResponse to MovieHomePresenter.showTicketIssued and error text to showNotice.
 * For each outcome, the presenter's isDetached flag decides between an immediate call and posting
 * a task on disposables. DeliverReviewRunnable is posted for success, ShowTrailerTextRunnable for
 * network errors and ShowReviewTextRunnable for HTTP errors; the last two make the same showNotice
 * call. Only network errors are passed to reportError, with the stored request.
 */
package app.movie.presenter;

import com.google.gson.JsonObject;
import app.api.ApiCallback;
import app.base.BasePresenter;
import app.booking.model.cinema.ShowInfoResponse;
import app.brividex.helpers.ErrorReporter.DebugFormat;
import app.brividex.helpers.ErrorReporter.PaymentModule;
import app.model.api.card.CardProvider;
import app.movie.ticket.MovieHomePresenter;

public class MovieReviewCallback implements ApiCallback.ResponseListener {
    public final PresenterHolder host;
    public final JsonObject callback;

    public MovieReviewCallback(PresenterHolder ticket, JsonObject callback) {
        this.host = ticket;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object response) {
        // A result of another type throws ClassCastException before the presenter sees anything.
        ShowInfoResponse showInfoResponse = (ShowInfoResponse) response;
        CardProvider mView = this.host.view;
        // Deliver directly when allowed, otherwise queue the update on the presenter.
        if (((BasePresenter) mView).isDetached) {
            ((MovieHomePresenter) mView).showTicketIssued(showInfoResponse, "");
        } else {
            ((BasePresenter) mView).disposables.post(new DeliverReviewRunnable(this, showInfoResponse));
        }
    }

    @Override
    public void onNetworkError(String response) {
        CardProvider mView = this.host.view;
        if (((BasePresenter) mView).isDetached) {
            ((MovieHomePresenter) mView).showNotice(response);
        } else {
            ((BasePresenter) mView).disposables.post(new ShowTrailerTextRunnable(this, response));
        }
        // Runs regardless of which branch above was taken.
        this.host.reportError(PaymentModule.MOVIE_MODULE, DebugFormat.DEBUGGER_JSON_FORMAT, this.callback, response);
    }

    @Override
    public void onHttpError(String response) {
        CardProvider mView = this.host.view;
        // Same handling as a network error, minus the report.
        if (((BasePresenter) mView).isDetached) {
            ((MovieHomePresenter) mView).showNotice(response);
        } else {
            ((BasePresenter) mView).disposables.post(new ShowReviewTextRunnable(this, response));
        }
    }
}
