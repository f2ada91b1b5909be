/*
 * Sends a FirstSelectionResponse to MovieHomePresenter.showBookingDetails and error text to
 * showPaymentError. Every outcome checks the presenter's isDetached flag. When the flag is true
 * the method is called right away; otherwise a task is posted to disposables: ResultTask for
 * success, WarningMessageTask for a network error, ErrorMessageTask for an HTTP error. Network
 * errors are also logged through host.reportError along with the request JsonObject.
 */
package app.movie.presenter;

import com.google.gson.JsonObject;
import app.api.ApiCallback;
import app.base.BasePresenter;
import app.brividex.helpers.ErrorReporter.DebugFormat;
import app.brividex.helpers.ErrorReporter.PaymentModule;
import app.model.api.card.CardProvider;
import app.movie.ticket.MovieHomePresenter;
import app.ticket.selection.FirstSelectionResponse;

public class MovieVideoCallback implements ApiCallback.ResponseListener {
    public final PresenterHolder host;
    public final JsonObject callback;

    public MovieVideoCallback(PresenterHolder ticket, JsonObject callback) {
        this.host = ticket;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object response) {
        // Throws ClassCastException if the result is not a FirstSelectionResponse.
        FirstSelectionResponse selectionResponse = (FirstSelectionResponse) response;
        CardProvider mView = this.host.view;
        // Deliver directly when allowed, otherwise queue the update on the presenter.
        if (((BasePresenter) mView).isDetached) {
            ((MovieHomePresenter) mView).showBookingDetails(selectionResponse, "");
        } else {
            ((BasePresenter) mView).disposables.post(new ResultTask(this, selectionResponse));
        }
    }

    @Override
    public void onNetworkError(String response) {
        CardProvider mView = this.host.view;
        if (((BasePresenter) mView).isDetached) {
            ((MovieHomePresenter) mView).showPaymentError(response);
        } else {
            ((BasePresenter) mView).disposables.post(new WarningMessageTask(this, response));
        }
        // Called after either branch; the HTTP error path below has no equivalent call.
        this.host.reportError(PaymentModule.MOVIE_MODULE, DebugFormat.DEBUGGER_JSON_FORMAT, this.callback, response);
    }

    @Override
    public void onHttpError(String response) {
        // Same routing as onNetworkError, with ErrorMessageTask as the posted form.
        CardProvider mView = this.host.view;
        if (((BasePresenter) mView).isDetached) {
            ((MovieHomePresenter) mView).showPaymentError(response);
        } else {
            ((BasePresenter) mView).disposables.post(new ErrorMessageTask(this, response));
        }
    }
}
