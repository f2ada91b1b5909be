package app.movie.presenter;

import app.api.ApiCallback;
import app.wallet.core.feature.BaseView;
import app.ticket.selection.FirstSelectionResponse;
import app.wallet.core.feature.ui.screen.movie.MovieTicketView;
import app.brividex.helpers.ErrorReporter;
import com.google.gson.JsonObject;

/**
 * Routes selection results and errors to the view. Every path casts holder.view to BaseView and
 * MovieTicketView, so the view must be both.
 */
public class JsonResponseCallback implements ApiCallback.ResponseListener {

    public final PresenterHolder holder;
    public final JsonObject sink;

    public JsonResponseCallback(PresenterHolder holder, JsonObject sink){
        this.holder = holder;
        this.sink = sink;
    }

    @Override
    public void onResult(Object object) {
        FirstSelectionResponse result = (FirstSelectionResponse)object;
        // When isDetached is set, the view is called at once. Otherwise JsonResultTask queues the
        // same showTicketDetails call.
        if(((BaseView) holder.view).isDetached)
            ((MovieTicketView) holder.view).showTicketDetails(result, "");
        else {
            ((BaseView) holder.view).actionQueue.postAction(new JsonResultTask(this, result));
        }
    }

    @Override
    public void onNetworkError(String message) {
        if(((BaseView) holder.view).isDetached)
            ((MovieTicketView) holder.view).showErrorMessage(message);
        else {
            ((BaseView) holder.view).actionQueue.postAction(new JsonDebugTask(this, message));
        }
        // Runs after either branch. HTTP errors are not reported.
        holder.reportError(ErrorReporter.PaymentModule.MOVIE_MODULE, ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, sink, message);
    }

    @Override
    public void onHttpError(String message) {
        if(((BaseView) holder.view).isDetached)
            ((MovieTicketView) holder.view).showErrorMessage(message);
        else {
            ((BaseView) holder.view).actionQueue.postAction(new JsonWarnTask(this, message));
        }
    }
}
