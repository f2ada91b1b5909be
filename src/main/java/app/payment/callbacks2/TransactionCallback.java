/*
 * Delivers the outcome of a transaction request to onTransactionResult on the presenter in
 * host.delegate: a TransactionResponse with an empty message on success, or null with the error
 * text on failure. Each path calls the presenter directly when isDetached is true and otherwise
 * queues a task on its disposables. Success queues TransactionResultTask, network errors
 * TransactionQueryTask and HTTP errors TransactionErrorTask.
 */
package app.payment.callbacks2;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.bill.mimevel.MimevelBillPresenter;
import app.brividex.helpers.ErrorReporter;
import app.model.response2.TransactionResponse;

public class TransactionCallback implements ApiCallback.ResponseListener {
    public final ServiceDelegate host;
    public final com.google.gson.JsonObject jsonParser;

    public TransactionCallback(final ServiceDelegate host,
                               final com.google.gson.JsonObject jsonParser) {
        this.host         = host;
        this.jsonParser   = jsonParser;
    }

    @Override
    public void onSuccess(final Object response) {
        final TransactionResponse transactionResponse = (TransactionResponse) response;
        if (((BasePresenter) host.delegate).isDetached) {
            ((MimevelBillPresenter) host.delegate).onTransactionResult(transactionResponse, "");
        } else {
            ((BasePresenter) host.delegate).disposables.addTask(new TransactionResultTask(this, transactionResponse));
        }
    }

    @Override
    public void onNetworkError(String errorMessage) {
        if (((BasePresenter) host.delegate).isDetached) {
            ((MimevelBillPresenter) host.delegate).onTransactionResult(null, errorMessage);
        } else {
            ((BasePresenter) host.delegate).disposables.addTask(new TransactionQueryTask(this, errorMessage));
        }
        // Network errors are reported with the transaction debug format, not the JSON format that
        // BranchCallback, JsonCallback and ReportCallback pass, along with the request JSON in
        // jsonParser. HTTP errors are not reported.
        host.reportError(ErrorReporter.PaymentModule.DIYALO_MIMEVEL_MODULE,
                ErrorReporter.DebugFormat.DEBUGGER_TRANSACTION_FORMAT,
                jsonParser, errorMessage);
    }

    @Override
    public void onHttpError(String httpError) {
        if (((BasePresenter) host.delegate).isDetached) {
            ((MimevelBillPresenter) host.delegate).onTransactionResult(null, httpError);
        } else {
            ((BasePresenter) host.delegate).disposables.addTask(new TransactionErrorTask(this, httpError));
        }
    }
}
