package app.movie.presenter;

import app.api.ApiCallback;
import app.wallet.core.feature.BaseView;
import app.wallet.core.feature.ui.screen.movie.MovieTicketView;
import app.brividex.helpers.ErrorReporter;
import com.google.gson.JsonObject;
import n.f0;

/**
 * Only the error paths reach the view. Network and HTTP errors both end in showSeatError, either
 * directly or through a queued task.
 */
public class ListResponseCallback implements ApiCallback.ResponseListener {

    public final PresenterHolder holder;
    public final JsonObject sink;

    public ListResponseCallback(PresenterHolder holder, JsonObject sink){
        this.holder = holder;
        this.sink = sink;
    }

    @Override
    public void onResult(Object object) {
        f0 result = (f0)object;
    }

    @Override
    public void onNetworkError(String message) {
        if(((BaseView) holder.view).isDetached)
            ((MovieTicketView) holder.view).showSeatError(message);
        else {
            ((BaseView) holder.view).actionQueue.postAction(new TransactionDebugTask(this, message));
        }
        // Reported after display whatever isDetached was, using the JSON debug format.
        holder.reportError(ErrorReporter.PaymentModule.MOVIE_MODULE, ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, sink, message);
    }

    @Override
    public void onHttpError(String message) {
        if(((BaseView) holder.view).isDetached)
            ((MovieTicketView) holder.view).showSeatError(message);
        else {
            ((BaseView) holder.view).actionQueue.postAction(new ViewState(this, message));
        }
    }
}
