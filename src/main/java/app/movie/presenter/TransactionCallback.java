/*
 * Passes payment transaction outcomes to the view's handlePaymentResponse: the response with an
 * empty message on success, or a null response with the error text on failure. A set isDetached
 * flag means a direct call. Otherwise ShowMessageRunnable, ShowNullMessageRunnable or
 * ShowTextRunnable is posted through disposables.
 */
package app.movie.presenter;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.TransactionResponse;
import app.movie.ticket.MovieHomePresenter;
import app.brividex.helpers.ErrorReporter;
import com.google.gson.JsonObject;

public class TransactionCallback implements ApiCallback.ResponseListener {

    public final PresenterHolder holder;
    public final JsonObject sink;

    public TransactionCallback(PresenterHolder holder, JsonObject sink){
        this.holder = holder;
        this.sink = sink;
    }

    @Override
    public void onSuccess(Object object) {
        TransactionResponse response = (TransactionResponse)object;
        if(((BasePresenter) holder.view).isDetached)
            ((MovieHomePresenter) holder.view).handlePaymentResponse(response, "");
        else {
            ((BasePresenter) holder.view).disposables.post(new ShowMessageRunnable(this, response));
        }
    }

    @Override
    public void onNetworkError(String message) {
        // Errors reuse the success method with a null response, so handlePaymentResponse must
        // accept null and tell the cases apart by it.
        if(((BasePresenter) holder.view).isDetached)
            ((MovieHomePresenter) holder.view).handlePaymentResponse(null, message);
        else {
            ((BasePresenter) holder.view).disposables.post(new ShowNullMessageRunnable(this, message));
        }
        // Network errors are reported with the transaction debug format, unlike the JSON format
        // the other callbacks use; HTTP errors are not reported.
        holder.reportError(ErrorReporter.PaymentModule.MOVIE_MODULE, ErrorReporter.DebugFormat.DEBUGGER_TRANSACTION_FORMAT, sink, message);
    }

    @Override
    public void onHttpError(String message) {
        if(((BasePresenter) holder.view).isDetached)
            ((MovieHomePresenter) holder.view).handlePaymentResponse(null, message);
        else {
            ((BasePresenter) holder.view).disposables.post(new ShowTextRunnable(this, message));
        }
    }
}
