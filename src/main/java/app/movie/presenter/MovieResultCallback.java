/*
 * Forwards a ResponseBody result to MovieHomePresenter.onTicketPurchased and error text to
 * showWarning. The presenter's isDetached flag decides whether each call happens immediately or
 * through a task posted on disposables. DeliverMovieResultRunnable, ShowSnackbarRunnable and
 * ShowToastRunnable are the posted forms of the success, network-error and HTTP-error calls. A
 * network error is further reported with the request JsonObject held in callback.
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

public class MovieResultCallback implements ApiCallback.ResponseListener {
    public final PresenterHolder host;
    /**
     * Stored request payload, used only as the context argument for reportError.
     */
    public final JsonObject callback;

    public MovieResultCallback(PresenterHolder ticket, JsonObject callback) {
        this.host = ticket;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object response) {
        // The response must be a ResponseBody. Any other type throws ClassCastException before anything
        // reaches the presenter.
        ResponseBody body = (ResponseBody) response;
        CardProvider mView = this.host.view;
        // Deliver directly when allowed, otherwise queue the update on the presenter.
        if (((BasePresenter) mView).isDetached) {
            ((MovieHomePresenter) mView).onTicketPurchased(body);
        } else {
            ((BasePresenter) mView).disposables.post(new DeliverMovieResultRunnable(this, body));
        }
    }

    @Override
    public void onNetworkError(String response) {
        CardProvider mView = this.host.view;
        if (((BasePresenter) mView).isDetached) {
            ((MovieHomePresenter) mView).showWarning(response);
        } else {
            ((BasePresenter) mView).disposables.post(new ShowSnackbarRunnable(this, response));
        }
        // Reporting runs on this thread after the direct call or the post has returned, whichever
        // branch was taken.
        this.host.reportError(PaymentModule.MOVIE_MODULE, DebugFormat.DEBUGGER_JSON_FORMAT, this.callback, response);
    }

    @Override
    public void onHttpError(String response) {
        CardProvider mView = this.host.view;
        if (((BasePresenter) mView).isDetached) {
            ((MovieHomePresenter) mView).showWarning(response);
        } else {
            ((BasePresenter) mView).disposables.post(new ShowToastRunnable(this, response));
        }
    }
}
