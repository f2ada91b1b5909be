/*
 * Delivers a bill request's outcome to onBillResponse on the presenter in host.delegate: a
 * BaseResponse with an empty message on success, or null with the error text on failure. Each path
 * calls the presenter directly when isDetached is true and otherwise queues JsonResultTask,
 * JsonErrorTask or JsonQueryTask on the presenter's disposables.
 */
package app.payment.callbacks2;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.bill.mimevel.MimevelBillPresenter;
import app.brividex.helpers.ErrorReporter;
import app.model.response2.BaseResponse;

public class JsonCallback implements ApiCallback.ResponseListener {
    public final ServiceDelegate host;
    public final com.google.gson.JsonObject jsonParser;

    public JsonCallback(final ServiceDelegate host, final com.google.gson.JsonObject jsonParser) {
        this.host         = host;
        this.jsonParser   = jsonParser;
    }

    @Override
    public void onSuccess(final Object response) {
        final BaseResponse safeResponse = (BaseResponse)response;
        if (((BasePresenter) host.delegate).isDetached) {
            ((MimevelBillPresenter) host.delegate).onBillResponse(safeResponse, "");
        } else {
            ((BasePresenter) host.delegate).disposables.addTask(new JsonResultTask(this, safeResponse));
        }
    }

    @Override
    public void onNetworkError(String errorMessage) {
        if(((BasePresenter) host.delegate).isDetached)
            ((MimevelBillPresenter) host.delegate).onBillResponse(null, errorMessage);
        else
            ((BasePresenter) host.delegate).disposables.addTask(new JsonErrorTask(this, errorMessage));
        // Only the network-error path reports, passing the request JSON kept in jsonParser. It
        // runs after whichever branch above was taken, so the report happens whether the presenter
        // was called or a task was queued.
        host.reportError(ErrorReporter.PaymentModule.DIYALO_MIMEVEL_MODULE,
                ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT,
                jsonParser, errorMessage);
    }

    @Override
    public void onHttpError(String httpError) {
        if (((BasePresenter) host.delegate).isDetached) {
            ((MimevelBillPresenter) host.delegate).onBillResponse(null, httpError);
        } else {
            ((BasePresenter) host.delegate).disposables.addTask(new JsonQueryTask(this, httpError));
        }
    }
}
