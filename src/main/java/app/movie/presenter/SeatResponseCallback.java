/*
 * Delivers the outcome of a selection request to the view, calling showMovieDetails on success and
 * showToastError on either error. When the view's isDetached flag is set, the call runs at once.
 * Otherwise a SeatResultTask, SeatWarnTask or SeatDebugTask holding the same data is posted
 * through disposables to run later.
 */
package app.movie.presenter;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.ticket.selection.FirstSelectionResponse;
import app.movie.ticket.MovieHomePresenter;
import app.brividex.helpers.ErrorReporter;
import com.google.gson.JsonObject;

public class SeatResponseCallback implements ApiCallback.ResponseListener{

    public final PresenterHolder holder;
    public final JsonObject sink;

    public SeatResponseCallback(PresenterHolder holder, JsonObject sink){
        this.holder = holder;
        this.sink = sink;
    }

    @Override
    public void onSuccess(Object object) {
        // The cast throws ClassCastException before any view call if the listener receives another
        // response type.
        FirstSelectionResponse result = (FirstSelectionResponse)object;
        if(((BasePresenter) holder.view).isDetached)
            ((MovieHomePresenter) holder.view).showMovieDetails(result, "");
        else {
            ((BasePresenter) holder.view).disposables.post(new SeatResultTask(this, result));
        }
    }

    @Override
    public void onNetworkError(String message) {
        if(((BasePresenter) holder.view).isDetached)
            ((MovieHomePresenter) holder.view).showToastError(message);
        else {
            ((BasePresenter) holder.view).disposables.post(new SeatWarnTask(this, message));
        }
        // Placed after the branch, so network errors are reported in both cases; onHttpError does
        // not report.
        holder.reportError(ErrorReporter.PaymentModule.MOVIE_MODULE, ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, sink, message);
    }

    @Override
    public void onHttpError(String message) {
        if(((BasePresenter) holder.view).isDetached)
            ((MovieHomePresenter) holder.view).showToastError(message);
        else {
            ((BasePresenter) holder.view).disposables.post(new SeatDebugTask(this, message));
        }
    }
}
