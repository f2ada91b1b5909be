/*
 * Delivers the outcome of an electricity bill payment to the NeaPaymentPresenter behind
 * owner.wrapped, which is also cast to BasePresenter for its isDetached flag and disposables. When
 * isDetached is true each callback calls the presenter directly. Otherwise it builds a task
 * holding this callback and the data, and passes it to disposables.addTask. Success and HTTP
 * errors both go to handleTransactionResult, an HTTP error as a null response with its text. On a
 * network failure the stored tag is handed to sendEncryptedPayload, and owner.reportError records
 * the failure with params.
 */
package app.payment.callbacks;


import app.presenter.payment.NeaPaymentPresenter;
import app.api.ApiCallback;
import app.contract.service.Reportable;
import app.brividex.helpers.ErrorReporter;
import app.model.response2.TransactionResponse;
import app.base.BasePresenter;
import com.google.gson.JsonObject;

public class BillPaymentCallback implements ApiCallback.ResponseListener {
    public final ElectricitySession owner;
    /**
     * Used only on network failure, where it is passed back to sendEncryptedPayload or to
     * BillPaymentMessageTask.
     */
    public final String tag;
    /**
     * Request body kept only for the network-failure report.
     */
    public final JsonObject params;

    public BillPaymentCallback(ElectricitySession electricitySession, String tag, JsonObject requestParams) {
        this.owner = electricitySession;
        this.tag = tag;
        this.params = requestParams;
    }

    /**
     * A detached presenter gets the response inline. Otherwise SuccessNotifyTask delivers it once
     * the screen returns, with the same empty second argument.
     */
    @Override
    public void onSuccess(Object response) {
        TransactionResponse transactionResponse = (TransactionResponse) response;
        Reportable wrapped = this.owner.wrapped;
        BasePresenter presenter = (BasePresenter) wrapped;
        if (presenter.isDetached) {
            ((NeaPaymentPresenter) wrapped).handleTransactionResult(transactionResponse, "");
        } else {
            SuccessNotifyTask task = new SuccessNotifyTask(this, transactionResponse);
            presenter.disposables.addTask(task);
        }
    }

    @Override
    public void onNetworkError(String errorMessage) {
        Reportable wrapped = this.owner.wrapped;
        if (((BasePresenter) wrapped).isDetached) {
            ((NeaPaymentPresenter) wrapped).sendEncryptedPayload(this.tag);
        } else {
            BillPaymentMessageTask task = new BillPaymentMessageTask(this, this.tag);
            ((BasePresenter) wrapped).disposables.addTask(task);
        }
        // Runs after either branch, so the failure is reported even when delivery is deferred.
        // errorMessage goes only into the report.
        this.owner.reportError(ErrorReporter.PaymentModule.ELECTRICTY_MODULE, ErrorReporter.DebugFormat.DEBUGGER_TRANSACTION_FORMAT, this.params, errorMessage);
    }

    @Override
    public void onHttpError(String errorMessage) {
        Reportable wrapped = this.owner.wrapped;
        // An HTTP error reaches handleTransactionResult with a null response, so that method
        // covers both outcomes.
        if (((BasePresenter) wrapped).isDetached) {
            ((NeaPaymentPresenter) wrapped).handleTransactionResult(null, errorMessage);
        } else {
            BillPaymentErrorTask task = new BillPaymentErrorTask(this, errorMessage);
            ((BasePresenter) wrapped).disposables.addTask(task);
        }
    }
}
