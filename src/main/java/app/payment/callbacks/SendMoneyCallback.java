/*
 * Receives an API result and forwards it to onTransactionResponse on owner.listener, which must be
 * both a BasePresenter and a SendMoneyPresenter or the casts throw. Each outcome checks
 * isDetached: a detached presenter is called at once, otherwise the call is wrapped in a task
 * added to its disposables. Success passes the CommissionResponse with an empty error string,
 * while network and HTTP failures pass null and the error text. Network failures are also reported
 * through owner.reportError with the confirm-transaction debug format.
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.contract.service.Exportable;
import app.brividex.helpers.EcommerceWebController;
import app.brividex.helpers.ErrorReporter;
import app.model.response2.CommissionResponse;
import app.presenter.payment.SendMoneyPresenter;
import com.google.gson.JsonObject;

public class SendMoneyCallback implements ApiCallback.ResponseListener {

    public final ExportSession owner;
    /**
     * JSON passed to reportError on a network failure; nothing else here reads it.
     */
    public final JsonObject transactionRef;

    public SendMoneyCallback(ExportSession owner, JsonObject transactionRef) {
        this.owner = owner;
        this.transactionRef = transactionRef;
    }


    @Override
    public void onSuccess(Object data) {
        final Exportable p =owner.listener;
        final CommissionResponse response= (CommissionResponse) data;
        // A detached presenter is called directly on this thread; otherwise the call is queued
        // in disposables.
        if(((BasePresenter) p).isDetached)
            ((SendMoneyPresenter)p).onTransactionResponse(response,"");
        else
            ((BasePresenter)p).disposables.addTask(new EcommerceWebController.Task() {
                public void run() {
                    ((SendMoneyPresenter)p).onTransactionResponse(response,"");
                }
            });
    }

    @Override
    public void onNetworkError(final String error) {
        final Exportable p =owner.listener;
        if(((BasePresenter) p).isDetached)
            ((SendMoneyPresenter)p).onTransactionResponse(null,error);
        else
            ((BasePresenter)p).disposables.addTask(new EcommerceWebController.Task() {
                public void run() {
                    ((SendMoneyPresenter)p).onTransactionResponse(null,error);
                }
            });
        // The report runs after the presenter is called or the task is queued. HTTP errors below
        // are not reported.
        owner.reportError(ErrorReporter.PaymentModule.SEND_MONEY_MODULE, ErrorReporter.DebugFormat.DEBUGGER_CONFIRM_TRANSACTION_FORMAT, transactionRef,error);

    }

    @Override
    public void onHttpError(final String error) {
        final Exportable p =owner.listener;
        if(((BasePresenter) p).isDetached)
            ((SendMoneyPresenter)p).onTransactionResponse(null,error);
        else
            ((BasePresenter)p).disposables.addTask(new EcommerceWebController.Task() {
                public void run() {
                    ((SendMoneyPresenter)p).onTransactionResponse(null,error);
                }
            });
    }
}
