/*
 * Passes a SeatLayoutResponse to MovieHomePresenter.submitPayment and error text to
 * showFailureMessage. The presenter's isDetached flag picks either a direct call or a task posted
 * on disposables. SeatListTask is posted on success, JsonStringTask on network errors and
 * SeatStringTask on HTTP errors. Network errors additionally go to reportError with the stored
 * request JsonObject.
 */
package app.movie.presenter;

import com.google.gson.JsonObject;
import app.api.ApiCallback;
import app.base.BasePresenter;
import app.brividex.helpers.ErrorReporter.DebugFormat;
import app.brividex.helpers.ErrorReporter.PaymentModule;
import app.model.api.card.CardProvider;
import app.movie.ticket.MovieHomePresenter;
import app.ticket.layout.SeatLayoutResponse;

public class MovieTrailerCallback implements ApiCallback.ResponseListener {
    public final PresenterHolder host;
    public final JsonObject callback;

    public MovieTrailerCallback(PresenterHolder ticket, JsonObject callback) {
        this.host = ticket;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object response) {
        // Throws ClassCastException unless the result is a SeatLayoutResponse.
        SeatLayoutResponse seatLayoutResponse = (SeatLayoutResponse) response;
        CardProvider mView = this.host.view;
        // Deliver directly when allowed, otherwise queue the update on the presenter.
        if (((BasePresenter) mView).isDetached) {
            ((MovieHomePresenter) mView).submitPayment(seatLayoutResponse, "");
        } else {
            ((BasePresenter) mView).disposables.post(new SeatListTask(this, seatLayoutResponse));
        }
    }

    @Override
    public void onNetworkError(String response) {
        CardProvider mView = this.host.view;
        if (((BasePresenter) mView).isDetached) {
            ((MovieHomePresenter) mView).showFailureMessage(response);
        } else {
            ((BasePresenter) mView).disposables.post(new JsonStringTask(this, response));
        }
        // Reporting follows the presenter update on both branches; onHttpError does not report.
        this.host.reportError(PaymentModule.MOVIE_MODULE, DebugFormat.DEBUGGER_JSON_FORMAT, this.callback, response);
    }

    @Override
    public void onHttpError(String response) {
        // The posted task type here is SeatStringTask, not the JsonStringTask used for network
        // errors.
        CardProvider mView = this.host.view;
        if (((BasePresenter) mView).isDetached) {
            ((MovieHomePresenter) mView).showFailureMessage(response);
        } else {
            ((BasePresenter) mView).disposables.post(new SeatStringTask(this, response));
        }
    }
}
