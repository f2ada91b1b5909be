package app.payment.callbacks3;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.bills.payment.internet.WimaxPresenter;
import app.brividex.helpers.ErrorReporter;
import app.model.api.bill.BillReceipt;
import app.model.response2.TransactionResponse;
import com.google.gson.JsonObject;

/**
 * Listener for a transaction call on a WimaxPresenter. If isDetached is set, each outcome calls
 * the presenter at once; otherwise the call is wrapped in a task and handed to
 * disposables.addTask.
 */
public class NtadslTransactionHandler implements ApiCallback.ResponseListener {
    public final NtadslHolderHandler handler;

    public final String message;

    public final JsonObject listener;

    public NtadslTransactionHandler(NtadslHolderHandler handler, String message, JsonObject listener) {
        this.handler = handler;
        this.message = message;
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object response) {
        // response must be a TransactionResponse, or this cast throws ClassCastException.
        final TransactionResponse result = (TransactionResponse) response;
        BillReceipt presenter = handler.holder;
        BasePresenter wrapper = (BasePresenter) presenter;
        if (wrapper.isDetached) {
            ((WimaxPresenter) presenter).verifyTransaction(result, "");
        } else {
            TechmindsRecordTask task = new TechmindsRecordTask(this, result);
            wrapper.disposables.addTask(task);
        }
    }

    @Override
    public void onNetworkError(String message) {
        BillReceipt presenter2 = handler.holder;
        BasePresenter wrapper2 = (BasePresenter) presenter2;
        // Both branches pass the message stored at construction, not the network-error text. That
        // text only reaches reportError below.
        if (wrapper2.isDetached) {
            final String message2 = this.message;
            ((WimaxPresenter) presenter2).submitOffline(message2);
        } else {
            final String message3 = this.message;
            TechmindsStatusErrorTask task2 = new TechmindsStatusErrorTask(this, message3);
            wrapper2.disposables.addTask(task2);
        }
        // Reported on both branches, after the presenter call or the addTask, with the transaction
        // debug format.
        handler.reportError(ErrorReporter.PaymentModule.NTADSL_PAYMENT_MODULE, ErrorReporter.DebugFormat.DEBUGGER_TRANSACTION_FORMAT, listener, message);
    }

    @Override
    public void onHttpError(String message) {
        BillReceipt presenter = handler.holder;
        BasePresenter wrapper3 = (BasePresenter) presenter;
        if (wrapper3.isDetached) {
            ((WimaxPresenter) presenter).verifyTransaction(null, message);
        } else {

            TechmindsErrorMessageTask task3 = new TechmindsErrorMessageTask(this, message);
            wrapper3.disposables.addTask(task3);
        }
    }
}
