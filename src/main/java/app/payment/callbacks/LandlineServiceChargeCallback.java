/*
 * Delivers the outcome of a landline service-charge request to the LandlinePresenter held in
 * holder.context. It calls onServiceCharge directly when isDetached is true and otherwise adds a
 * task to that presenter's disposables. A success passes the TransactionDetails with an empty
 * message, and an HTTP error passes null with the message. A network error takes the HTTP-error
 * path and then also reports the failure along with the request parameters kept in params.
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.contract.service.Mergeable;
import app.model.response2.TransactionDetails;
import app.presenter.payment.LandlinePresenter;
import app.brividex.helpers.ErrorReporter;
import com.google.gson.JsonObject;

public class LandlineServiceChargeCallback implements ApiCallback.ResponseListener {
    public final ContextHolder holder;
    /**
     * Used only by onNetworkError, so HTTP errors are delivered without being reported.
     */
    public final JsonObject params;

    public LandlineServiceChargeCallback(ContextHolder holder, JsonObject params) {
        this.holder = holder;
        this.params = params;
    }

    @Override
    public void onSuccess(Object responseObject) {
        TransactionDetails response = (TransactionDetails)responseObject;
        Mergeable context = holder.context;
        BasePresenter presenter = (BasePresenter)context;
        // Deliver directly, or queue the delivery until the presenter resumes.
        if (presenter.isDetached) {
            ((LandlinePresenter)context).onServiceCharge(response, "");
        } else {
            // ServiceChargeTask keeps this callback and the response so it can deliver them later
            // on disposables.
            presenter.disposables.addTask(new LandlineChargeRunnable(this, response));
        }
    }

    @Override
    public void onNetworkError(String message) {
        // The presenter gets the same null result and message an HTTP error gives, and only after
        // that is the report made.
        onHttpError(message);
        // Report the error together with the request parameters.
        holder.reportError(ErrorReporter.PaymentModule.LANDLINE_MODULE,
                ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT,
                params,
                message);
    }

    @Override
    public void onHttpError(String message) {
        Mergeable context = holder.context;
        BasePresenter presenter = (BasePresenter)context;
        if (presenter.isDetached) {
            ((LandlinePresenter)context).onServiceCharge(null, message);
        } else {
            presenter.disposables.addTask(new LandlineServiceChargeRunnable(this, message));
        }
    }
}
