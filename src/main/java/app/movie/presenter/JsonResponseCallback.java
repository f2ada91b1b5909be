/*
 * Receives the outcome of a selection request and hands it to the view, either at once or as a
 * queued task. Each event checks the view's isDetached flag: when it is set, the
 * MovieHomePresenter method runs directly on the calling thread. Otherwise a JsonResultTask,
 * JsonDebugTask or JsonWarnTask carrying the same data is posted through disposables.
 */
package app.movie.presenter;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.ticket.selection.FirstSelectionResponse;
import app.movie.ticket.MovieHomePresenter;
import app.brividex.helpers.ErrorReporter;
import com.google.gson.JsonObject;

/**
 * Routes selection results and errors to the view. Every path casts holder.view to BasePresenter and
 * MovieHomePresenter, so the view must be both.
 */
public class JsonResponseCallback implements ApiCallback.ResponseListener {

    public final PresenterHolder holder;
    /**
     * Passed unchanged to reportError on network failures; this class never reads or changes it.
     */
    public final JsonObject sink;

    public JsonResponseCallback(PresenterHolder holder, JsonObject sink){
        this.holder = holder;
        this.sink = sink;
    }

    @Override
    public void onSuccess(Object object) {
        FirstSelectionResponse result = (FirstSelectionResponse)object;
        if(((BasePresenter) holder.view).isDetached)
            ((MovieHomePresenter) holder.view).showTicketDetails(result, "");
        else {
            ((BasePresenter) holder.view).disposables.post(new JsonResultTask(this, result));
        }
    }

    @Override
    public void onNetworkError(String message) {
        if(((BasePresenter) holder.view).isDetached)
            ((MovieHomePresenter) holder.view).showErrorMessage(message);
        else {
            ((BasePresenter) holder.view).disposables.post(new JsonDebugTask(this, message));
        }
        // Runs after either branch, so a network error is reported whether or not the view was
        // detached; HTTP errors skip this report.
        holder.reportError(ErrorReporter.PaymentModule.MOVIE_MODULE, ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, sink, message);
    }

    @Override
    public void onHttpError(String message) {
        if(((BasePresenter) holder.view).isDetached)
            ((MovieHomePresenter) holder.view).showErrorMessage(message);
        else {
            ((BasePresenter) holder.view).disposables.post(new JsonWarnTask(this, message));
        }
    }
}
