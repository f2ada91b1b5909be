/*
 * Delivers the outcome of a service-charge request to handleServiceChargeResult on the
 * ClassicTechPaymentPresenter at holder.holder. Success and HTTP errors check isDetached: when it
 * is set the presenter is called at once, otherwise a ClassicEntryResultTask or
 * ClassicJsonMessageTask is given to disposables.addTask. Network errors skip that check, call the
 * presenter directly and then report through holder.reportError.
 */
package app.payment.callbacks3;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.bills.payment.internet.ClassicTechPaymentPresenter;
import app.brividex.helpers.ErrorReporter;
import app.model.api.bill.BillProvider;
import app.model.response2.TransactionDetails;
import com.google.gson.JsonObject;

public class ClassicEventHandler implements ApiCallback.ResponseListener {
    public final ClassicHolderHandler holder;

    /**
     * Stored JsonObject; only onNetworkError reads it, passing it to reportError.
     */
    public final JsonObject listener;

    public ClassicEventHandler(ClassicHolderHandler holder2, JsonObject listener2) {
        this.holder = holder2;
        this.listener = listener2;
    }

    @Override
    public void onSuccess(Object response) {
        // A payload that is not TransactionDetails throws ClassCastException here.
        final TransactionDetails result = (TransactionDetails) response;
        BillProvider presenter = holder.holder;
        BasePresenter wrapper = (BasePresenter) presenter;
        if (wrapper.isDetached) {

            ((ClassicTechPaymentPresenter) holder.holder).handleServiceChargeResult(result, "");
        } else {

            ClassicEntryResultTask task = new ClassicEntryResultTask(this, result);
            wrapper.disposables.addTask(task);
        }
    }

    @Override
    public void onNetworkError(String message) {
        ((ClassicTechPaymentPresenter) holder.holder).handleServiceChargeResult(null, message);
        // Reporting comes after the presenter call, so an exception thrown by the presenter stops
        // the report.
        holder.reportError(ErrorReporter.PaymentModule.CLASSIC_TECH_PAYMENT_MODULE, ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, listener, message);
    }

    @Override
    public void onHttpError(String message) {
        BillProvider presenter = holder.holder;
        BasePresenter wrapper2 = (BasePresenter) presenter;
        if (wrapper2.isDetached) {
            ((ClassicTechPaymentPresenter) holder.holder).handleServiceChargeResult(null, message);
        } else {

            ClassicJsonMessageTask task = new ClassicJsonMessageTask(this, message);
            wrapper2.disposables.addTask(task);
        }
    }
}
