/*
 * Routes the outcome of a request to showReviewDetails on the WimaxPresenter at holder.holder.
 * Success passes the TransactionDetails with an empty message, either at once when isDetached is
 * true or through an NtadslAckTask given to disposables.addTask. Network errors reuse onHttpError,
 * so both error kinds end in a direct null-result call or an NtadslFailTask.
 */
package app.payment.callbacks3;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.bills.payment.internet.WimaxPresenter;
import app.brividex.helpers.ErrorReporter;
import app.model.api.bill.BillReceipt;
import app.model.response2.TransactionDetails;
import com.google.gson.JsonObject;

public class NtadslPaymentHandler implements ApiCallback.ResponseListener {
    public final NtadslHolderHandler holder;

    /**
     * Passed to reportError on network errors; nothing else reads it.
     */
    public final JsonObject listener;

    public NtadslPaymentHandler(NtadslHolderHandler handler, JsonObject listener) {
        this.holder = handler;
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object response) {
        final TransactionDetails result = (TransactionDetails) response;
        BillReceipt presenter = holder.holder;
        BasePresenter wrapper = (BasePresenter) presenter;
        if (wrapper.isDetached) {

            ((WimaxPresenter) presenter).showReviewDetails(result, "");
        } else {

            NtadslAckTask task = new NtadslAckTask(this, result);
            wrapper.disposables.addTask(task);
        }
    }

    /**
     * Delivered as an HTTP error is, then reported.
     */
    @Override
    public void onNetworkError(String message) {
        // Delivery comes first, so if onHttpError throws, the report below is skipped. A subclass
        // that overrides onHttpError also changes how network errors are delivered.
        onHttpError(message);
        holder.reportError(ErrorReporter.PaymentModule.NTADSL_PAYMENT_MODULE, ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, listener, message);
    }

    @Override
    public void onHttpError(String message) {
        BillReceipt presenter = holder.holder;
        BasePresenter wrapper = (BasePresenter) presenter;
        if (wrapper.isDetached) {
            ((WimaxPresenter) presenter).showReviewDetails(null, message);
        } else {

            NtadslFailTask task = new NtadslFailTask(this, message);
            wrapper.disposables.addTask(task);
        }
    }
}
