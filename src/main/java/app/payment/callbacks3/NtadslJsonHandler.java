/*
 * Routes the outcome of a charge request to handleChargeResponse on the WimaxPresenter at
 * handler.holder. That presenter is typed here as BillReceipt and cast to BasePresenter for its
 * isDetached flag and disposables. Success sends the CommissionResponse with an empty message,
 * while network and HTTP errors send null with the error text, queued through
 * TechmindsNoticeRecordTask or TechmindsAltErrorTask. Network errors are also reported under the
 * NTADSL module with the JSON debug format.
 */
package app.payment.callbacks3;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.bills.payment.internet.WimaxPresenter;
import app.brividex.helpers.ErrorReporter;
import app.model.api.bill.BillReceipt;
import app.model.response2.CommissionResponse;
import com.google.gson.JsonObject;

public class NtadslJsonHandler implements ApiCallback.ResponseListener {
    public final NtadslHolderHandler handler;

    /**
     * JsonObject passed to reportError; only onNetworkError uses it.
     */
    public final JsonObject listener;

    public NtadslJsonHandler(NtadslHolderHandler handler, JsonObject listener) {
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object response) {
        // Throws ClassCastException if the payload is not a CommissionResponse.
        final CommissionResponse result = (CommissionResponse) response;
        BillReceipt presenter = handler.holder;
        BasePresenter wrapper = (BasePresenter) presenter;
        // If isDetached is set, the presenter is called right away. Otherwise the same call is
        // deferred through disposables.addTask.
        if (wrapper.isDetached) {
            ((WimaxPresenter) presenter).handleChargeResponse(result, "");
        } else {

            TechmindsAmountRecordTask task = new TechmindsAmountRecordTask(this, result);
            wrapper.disposables.addTask(task);
        }
    }

    @Override
    public void onNetworkError(String message) {
        BillReceipt presenter = handler.holder;
        BasePresenter wrapper2 = (BasePresenter) presenter;
        if (wrapper2.isDetached) {
            ((WimaxPresenter) presenter).handleChargeResponse(null, message);
        } else {

            TechmindsNoticeRecordTask task = new TechmindsNoticeRecordTask(this, message);
            wrapper2.disposables.addTask(task);
        }
        // Runs after the presenter call or the addTask, so a throw from a direct presenter call
        // skips the report.
        handler.reportError(ErrorReporter.PaymentModule.NTADSL_PAYMENT_MODULE, ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, listener, message);
    }

    @Override
    public void onHttpError(String message) {
        BillReceipt presenter = handler.holder;
        BasePresenter wrapper3 = (BasePresenter) presenter;
        if (wrapper3.isDetached) {
            ((WimaxPresenter) presenter).handleChargeResponse(null, message);
        } else {

            TechmindsAltErrorTask task3 = new TechmindsAltErrorTask(this, message);
            wrapper3.disposables.addTask(task3);
        }
    }
}
