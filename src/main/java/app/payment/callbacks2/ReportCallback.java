/*
 * Delivers a service-charge request's outcome to onServiceChargeResponse on the presenter in
 * host.delegate: a TransactionDetails with an empty message on success, or null with the error
 * text on failure. Success and HTTP errors call the presenter directly when isDetached is true and
 * otherwise queue ReportResultTask or ReportErrorTask on its disposables.
 */
package app.payment.callbacks2;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.bill.mimevel.MimevelBillPresenter;
import app.brividex.helpers.ErrorReporter;
import app.model.response2.TransactionDetails;

public class ReportCallback implements ApiCallback.ResponseListener {
    public final ServiceDelegate host;
    public final com.google.gson.JsonObject jsonParser;

    public ReportCallback(final ServiceDelegate host,
                          final com.google.gson.JsonObject       jsonParser) {
        this.host         = host;
        this.jsonParser   = jsonParser;
    }

    @Override
    public void onSuccess(final Object resultObject) {
        final TransactionDetails response = (TransactionDetails) resultObject;
        if (((BasePresenter) host.delegate).isDetached) {
            ((MimevelBillPresenter) host.delegate).onServiceChargeResponse(response, "");
        } else {
            ((BasePresenter) host.delegate).disposables.addTask(new ReportResultTask(this, response));
        }
    }

    /**
     * This handler has no isDetached check: it calls onServiceChargeResponse directly on every
     * network error, then reports the error with the request JSON in jsonParser. The HTTP path
     * reports nothing.
     */
    @Override
    public void onNetworkError(final String errorMessage) {
        ((MimevelBillPresenter) host.delegate).onServiceChargeResponse(null, errorMessage);
        host.reportError(ErrorReporter.PaymentModule.DIYALO_MIMEVEL_MODULE,
                ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT,
                jsonParser, errorMessage);
    }

    @Override
    public void onHttpError(final String httpError) {
        if (((BasePresenter) host.delegate).isDetached) {
            ((MimevelBillPresenter) host.delegate).onServiceChargeResponse(null, httpError);
        } else {
            ((BasePresenter) host.delegate).disposables.addTask(new ReportErrorTask(this, httpError));
        }
    }
}
