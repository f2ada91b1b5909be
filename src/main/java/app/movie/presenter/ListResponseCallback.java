/*
 * Forwards failures of a request whose success result is a ResponseBody to the view's
 * showSeatError. The call is made directly when the view reports isDetached; otherwise a
 * TransactionDebugTask or ShowStringRunnable is posted on disposables.
 */
package app.movie.presenter;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.movie.ticket.MovieHomePresenter;
import app.brividex.helpers.ErrorReporter;
import com.google.gson.JsonObject;
import okhttp3.ResponseBody;

public class ListResponseCallback implements ApiCallback.ResponseListener {

    public final PresenterHolder holder;
    /**
     * Handed to reportError untouched on network errors.
     */
    public final JsonObject sink;

    public ListResponseCallback(PresenterHolder holder, JsonObject sink){
        this.holder = holder;
        this.sink = sink;
    }

    @Override
    public void onSuccess(Object object) {
        ResponseBody result = (ResponseBody)object;
    }

    @Override
    public void onNetworkError(String message) {
        if(((BasePresenter) holder.view).isDetached)
            ((MovieHomePresenter) holder.view).showSeatError(message);
        else {
            ((BasePresenter) holder.view).disposables.post(new TransactionDebugTask(this, message));
        }
        // Runs after either branch, so network errors are reported with the JSON debug format and
        // the sink object; HTTP errors are not reported.
        holder.reportError(ErrorReporter.PaymentModule.MOVIE_MODULE, ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, sink, message);
    }

    @Override
    public void onHttpError(String message) {
        if(((BasePresenter) holder.view).isDetached)
            ((MovieHomePresenter) holder.view).showSeatError(message);
        else {
            ((BasePresenter) holder.view).disposables.post(new ShowStringRunnable(this, message));
        }
    }
}
