/*
 * Receives the result of a service-charge request and hands it to the presenter held in the
 * CallbackHolder, by casting holder.handler to BasePresenter and PrabhuPresenter. On success or
 * HTTP error, if the presenter's isDetached flag is set, showServiceCharge is called at once;
 * otherwise the work is wrapped in a task and queued on the presenter's disposables. A network
 * error always goes straight to showServiceCharge with a null result, and is then reported.
 */
package app.payment.callback2;

import app.api.ApiCallback;
import app.brividex.helpers.ErrorReporter;
import app.base.BasePresenter;
import app.model.response2.TransactionDetails;
import com.google.gson.JsonObject;

public class PrabhuServiceChargeCallback implements ApiCallback.ResponseListener {
    public final CallbackHolder               holder;
    /**
     * Request JSON, sent to the error reporter only when a network error occurs.
     */
    public final JsonObject module;

    public PrabhuServiceChargeCallback(CallbackHolder holder, JsonObject module) {
        this.holder = holder;
        this.module = module;
    }

    @Override
    public void onSuccess(Object resp) {
        // The cast throws ClassCastException if the API delivers any other response type.
        TransactionDetails response = (TransactionDetails) resp;
        if (((BasePresenter) holder.handler).isDetached) {
            ((PrabhuPresenter) holder.handler).showServiceCharge(response, "");
        } else {
            ServiceChargeTask task = new ServiceChargeTask(this, response);
            ((BasePresenter) holder.handler).disposables.addTask(task);
        }
    }

    @Override
    public void onNetworkError(String message) {
        ((PrabhuPresenter) holder.handler).showServiceCharge(null, message);
        // Reporting runs after the presenter has been told, so a failure while reporting cannot
        // stop the error from being shown.
        holder.reportError(ErrorReporter.PaymentModule.HONS_PAYMENT_MODULE, ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, module, message);
    }

    @Override
    public void onHttpError(String message) {
        if (((BasePresenter) holder.handler).isDetached) {
            ((PrabhuPresenter) holder.handler).showServiceCharge(null, message);
        } else {
            ServiceChargeErrorTask errorTask = new ServiceChargeErrorTask(this, message);
            ((BasePresenter) holder.handler).disposables.addTask(errorTask);
        }
    }
}
