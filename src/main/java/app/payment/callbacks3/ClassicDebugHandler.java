/*
 * Routes the three outcomes of a request to handleRechargeResult on the presenter at
 * holder.holder, which must be both a BasePresenter and a ClassicTechPaymentPresenter or the casts
 * throw. Success passes the response with an empty message, and both error paths pass null with
 * the error text. Network errors also pass the stored JsonObject to holder.reportError.
 */
package app.payment.callbacks3;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.bills.payment.internet.ClassicTechPaymentPresenter;
import app.brividex.helpers.ErrorReporter;
import app.model.api.bill.BillProvider;
import app.model.response2.BaseResponse;
import com.google.gson.JsonObject;

/**
 * Listener for a payment call returning a BaseResponse. Outcomes end in
 * ClassicTechPaymentPresenter.handleRechargeResult, called directly when isDetached is set,
 * otherwise through a queued task.
 */
public class ClassicDebugHandler implements ApiCallback.ResponseListener {
    public final ClassicHolderHandler holder;

    /**
     * JsonObject handed to reportError on network errors; no other method here reads it.
     */
    public final JsonObject listener;

    public ClassicDebugHandler(ClassicHolderHandler holder2, JsonObject listener2) {
        this.holder = holder2;
        this.listener = listener2;
    }

    @Override
    public void onSuccess(Object obj) {
        // The cast throws ClassCastException if the success payload is not a BaseResponse, before
        // the presenter is touched.
        final BaseResponse response = (BaseResponse) obj;
        BillProvider presenter = holder.holder;
        BasePresenter wrapper = (BasePresenter) presenter;
        if (wrapper.isDetached) {

            ((ClassicTechPaymentPresenter) presenter).handleRechargeResult(response, "");
        } else {

            // Wraps the response in an NtadslResultNotifier built from this handler and queues it
            // with addTask instead of calling the presenter now.
            NtadslResultNotifier task = new NtadslResultNotifier(this, response);
            wrapper.disposables.addTask(task);
        }
    }

    @Override
    public void onNetworkError(String message) {
        BillProvider presenter2 = holder.holder;
        BasePresenter wrapper2 = (BasePresenter) presenter2;
        if (wrapper2.isDetached) {

            ((ClassicTechPaymentPresenter) presenter2).handleRechargeResult(null, message);
        } else {

            NtadslPaymentErrorNotifier task = new NtadslPaymentErrorNotifier(this, message);
            wrapper2.disposables.addTask(task);
        }
        // Only network errors are reported, after the presenter call or addTask. HTTP errors reach
        // the presenter alone.
        holder.reportError(ErrorReporter.PaymentModule.CLASSIC_TECH_PAYMENT_MODULE, ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, listener, message);
    }

    @Override
    public void onHttpError(String message) {
        BillProvider presenter = holder.holder;
        BasePresenter wrapper3 = (BasePresenter) presenter;
        if (wrapper3.isDetached) {

            ((ClassicTechPaymentPresenter) presenter).handleRechargeResult(null, message);
        } else {

            // HTTP errors get their own task type, NtadslPaymentFailureNotifier, apart from
            // network errors, though on the detached branch both make the same null-result call.
            NtadslPaymentFailureNotifier task3 = new NtadslPaymentFailureNotifier(this, message);
            wrapper3.disposables.addTask(task3);
        }
    }
}
