/*
 * Routes the outcome of a Zalmedex transaction request to verifyTransaction: the
 * TransactionResponse with an empty message on success, or null with the message on either error.
 * A true isDetached makes the call at once. A false one wraps the value in a task with this
 * callback and adds it to the presenter's disposables. Only network errors reach the error
 * reporter.
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import app.brividex.helpers.ErrorReporter;
import app.base.BasePresenter;
import app.contract.service.Pageable;
import app.presenter.payment.ZalmedexPresenter;
import app.model.response2.TransactionResponse;
import com.google.gson.JsonObject;

/**
 * Sends Zalmedex transaction results to owner.service, which is cast to both BasePresenter and
 * ZalmedexPresenter.
 */
public class ZalmedexPaymentCallback implements ApiCallback.ResponseListener {
    public final GatewayHolder owner;
    public final JsonObject request;

    public ZalmedexPaymentCallback(GatewayHolder owner, JsonObject request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void onSuccess(Object obj) {
        TransactionResponse response = (TransactionResponse) obj;
        Pageable service = this.owner.service;
        BasePresenter presenter = (BasePresenter) service;
        if (presenter.isDetached) {
            ((ZalmedexPresenter) service).verifyTransaction(response, "");
        } else {
            presenter.disposables.addTask(new NotifyStatementTask(this, response));
        }
    }

    @Override
    public void onNetworkError(String errorMessage) {
        Pageable service = this.owner.service;
        if (((BasePresenter) service).isDetached) {
            ((ZalmedexPresenter) service).verifyTransaction(null, errorMessage);
        } else {
            ((BasePresenter) service).disposables.addTask(new ProviderTransactionMessageTask(this, errorMessage));
        }
        // The report uses the transaction debug format rather than the JSON one, and runs after
        // either delivery branch.
        this.owner.reportError(ErrorReporter.PaymentModule.ZALMEDEX_PAYMENT_MODULE, ErrorReporter.DebugFormat.DEBUGGER_TRANSACTION_FORMAT, this.request, errorMessage);
    }

    @Override
    public void onHttpError(String errorMessage) {
        Pageable service = this.owner.service;
        // HTTP errors queue ReportTransactionTask, which repeats the null-plus-message call when
        // run.
        if (((BasePresenter) service).isDetached) {
            ((ZalmedexPresenter) service).verifyTransaction(null, errorMessage);
        } else {
            ((BasePresenter) service).disposables.addTask(new ReportTransactionTask(this, errorMessage));
        }
    }
}
