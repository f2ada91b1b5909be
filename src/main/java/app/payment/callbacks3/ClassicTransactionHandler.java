/*
 * Routes the outcome of a verify request to handleVerifyResult on the ClassicTechPaymentPresenter
 * at holder.holder. Every outcome checks isDetached: when it is true the presenter is called
 * directly, otherwise a ClassicPaymentResultTask, ClassicFailTask or ClassicErrorTask is given to
 * disposables.addTask. Network errors are then reported with the transaction debug format, where
 * the other Classic handlers use the JSON one.
 */
package app.payment.callbacks3;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.bills.payment.internet.ClassicTechPaymentPresenter;
import app.brividex.helpers.ErrorReporter;
import app.model.api.bill.BillProvider;
import app.model.response2.TransactionResponse;
import com.google.gson.JsonObject;

public class ClassicTransactionHandler implements ApiCallback.ResponseListener {
    public final ClassicHolderHandler holder;

    /**
     * Sent to reportError on network errors only.
     */
    public final JsonObject listener;

    public ClassicTransactionHandler(ClassicHolderHandler holder2, JsonObject listener2) {
        this.holder = holder2;
        this.listener = listener2;
    }

    @Override
    public void onSuccess(Object obj) {
        // A payload of another type throws ClassCastException before any presenter call.
        final TransactionResponse response = (TransactionResponse) obj;
        BillProvider presenter = holder.holder;
        BasePresenter wrapper = (BasePresenter) presenter;
        if (wrapper.isDetached) {
            ((ClassicTechPaymentPresenter) presenter).handleVerifyResult(response, "");
        } else {

            ClassicPaymentResultTask task = new ClassicPaymentResultTask(this, response);
            wrapper.disposables.addTask(task);
        }
    }

    @Override
    public void onNetworkError(String message) {
        BillProvider presenter2 = holder.holder;
        BasePresenter wrapper2 = (BasePresenter) presenter2;
        if (wrapper2.isDetached) {

            ((ClassicTechPaymentPresenter) presenter2).handleVerifyResult(null, message);
        } else {

            ClassicFailTask task = new ClassicFailTask(this, message);
            wrapper2.disposables.addTask(task);
        }
        // Runs on both branches, after the direct call or the addTask. An exception from a direct
        // presenter call skips it.
        holder.reportError(ErrorReporter.PaymentModule.CLASSIC_TECH_PAYMENT_MODULE, ErrorReporter.DebugFormat.DEBUGGER_TRANSACTION_FORMAT, listener, message);
    }

    @Override
    public void onHttpError(String message) {
        BillProvider presenter = holder.holder;
        BasePresenter wrapper3 = (BasePresenter) presenter;
        if (wrapper3.isDetached) {

            ((ClassicTechPaymentPresenter) presenter).handleVerifyResult(null, message);
        } else {

            // HTTP errors are delivered the same way as network errors but without a report.
            ClassicErrorTask classicErrorTask = new ClassicErrorTask(this, message);
            wrapper3.disposables.addTask(classicErrorTask);
        }
    }
}
