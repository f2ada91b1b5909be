/*
 * Receives an API result as TransactionDetails for the SendMoneyPresenter in owner.listener, which
 * must also be a BasePresenter or the casts throw. Success and HTTP failure go to
 * onServiceChargeResponse, with either an empty error string or a null response and the error
 * text. A network failure instead calls performTransaction with no arguments and reports the error
 * through owner.reportError in the JSON debug format. Every delivery calls a detached presenter at
 * once and otherwise queues a task on its disposables.
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.contract.service.Exportable;
import app.brividex.helpers.EcommerceWebController;
import app.brividex.helpers.ErrorReporter;
import app.model.response2.TransactionDetails;
import app.presenter.payment.SendMoneyPresenter;
import com.google.gson.JsonObject;

public class SendMoneyDebugCallback implements ApiCallback.ResponseListener {

    public final ExportSession owner;
    /**
     * JSON included in the network-failure report; nothing else here reads it.
     */
    public final JsonObject transactionRef;

    public SendMoneyDebugCallback(ExportSession owner, JsonObject transactionRef) {
        this.owner = owner;
        this.transactionRef = transactionRef;
    }


    @Override
    public void onSuccess(Object data) {
        final Exportable p = owner.listener;
        final TransactionDetails response = (TransactionDetails) data;
        // A detached presenter is called directly; otherwise the call is queued in
        // disposables.
        if (((BasePresenter) p).isDetached)
            ((SendMoneyPresenter) p).onServiceChargeResponse(response, "");
        else
            ((BasePresenter) p).disposables.addTask(new EcommerceWebController.Task() {
                public void run() {
                    ((SendMoneyPresenter) p).onServiceChargeResponse(response, "");
                }
            });
    }

    /**
     * The error text is not passed to the presenter. It only reaches reportError, so
     * performTransaction runs without seeing it.
     */
    @Override
    public void onNetworkError(String error) {
        final Exportable p = owner.listener;
        if (((BasePresenter) p).isDetached)
            ((SendMoneyPresenter) p).performTransaction();
        else
            ((BasePresenter) p).disposables.addTask(new EcommerceWebController.Task() {
                public void run() {
                    ((SendMoneyPresenter) p).performTransaction();
                }
            });
        owner.reportError(ErrorReporter.PaymentModule.SEND_MONEY_MODULE, ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, transactionRef, error);


    }

    @Override
    public void onHttpError(final String error) {
        final Exportable p = owner.listener;
        if (((BasePresenter) p).isDetached)
            ((SendMoneyPresenter) p).onServiceChargeResponse(null, error);
        else
            ((BasePresenter) p).disposables.addTask(new EcommerceWebController.Task() {
                public void run() {
                    ((SendMoneyPresenter) p).onServiceChargeResponse(null, error);
                }
            });
    }
}
