/*
 * Forwards one API call's outcome to MovieHomePresenter.showCashbackDetails: a TransactionDetails
 * on success, or null plus the error text on failure. The host's view is cast both to
 * BasePresenter and to MovieHomePresenter. The BasePresenter isDetached flag picks either a direct
 * call or a task posted to disposables. The MovieHomePresenter receives the value. Only network
 * errors go to host.reportError, along with the stored request JsonObject.
 */
package app.movie.presenter;

import com.google.gson.JsonObject;
import app.api.ApiCallback;
import app.base.BasePresenter;
import app.brividex.helpers.ErrorReporter.DebugFormat;
import app.brividex.helpers.ErrorReporter.PaymentModule;
import app.model.api.card.CardProvider;
import app.model.response2.TransactionDetails;
import app.movie.ticket.MovieHomePresenter;

public class MovieBannerCallback implements ApiCallback.ResponseListener {
    public final PresenterHolder host;
    /**
     * Request payload kept only for passing to reportError on a network error.
     */
    public final JsonObject callback;

    public MovieBannerCallback(PresenterHolder ticket, JsonObject callback) {
        this.host = ticket;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object response) {
        // Throws ClassCastException for any result that is not a TransactionDetails.
        TransactionDetails transactionDetails = (TransactionDetails) response;
        CardProvider mView = this.host.view;
        // Deliver directly when allowed, otherwise queue the update on the presenter.
        if (((BasePresenter) mView).isDetached) {
            ((MovieHomePresenter) mView).showCashbackDetails(transactionDetails, "");
        } else {
            ((BasePresenter) mView).disposables.post(new DeliverBannerRunnable(this, transactionDetails));
        }
    }

    @Override
    public void onNetworkError(String response) {
        ((MovieHomePresenter) this.host.view).showCashbackDetails(null, response);
        // Runs after the presenter call, which on this path skips the isDetached check.
        this.host.reportError(PaymentModule.MOVIE_MODULE, DebugFormat.DEBUGGER_JSON_FORMAT, this.callback, response);
    }

    @Override
    public void onHttpError(String response) {
        CardProvider mView = this.host.view;
        if (((BasePresenter) mView).isDetached) {
            ((MovieHomePresenter) mView).showCashbackDetails(null, response);
        } else {
            ((BasePresenter) mView).disposables.post(new ShowBannerTextRunnable(this, response));
        }
    }
}
