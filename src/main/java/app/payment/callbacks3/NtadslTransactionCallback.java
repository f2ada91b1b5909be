/*
 * Receives the outcome of an NTADSL transaction-details request and routes it to the fiber payment
 * presenter's onReviewDetails. A detached presenter gets success and HTTP-error results at once;
 * otherwise a task is queued on its disposables. Network errors are delivered directly and are
 * also reported together with the original request.
 */
package app.payment.callbacks3;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.brividex.helpers.ErrorReporter;
import app.internet.fiber.FiberPaymentPresenter;
import app.model.response2.TransactionDetails;
import com.google.gson.JsonObject;

/**
 * Manages API response and exceptions.
 * Does not initiate any API call.
 */
public class NtadslTransactionCallback implements ApiCallback.ResponseListener {
    public final NtadslServiceWrapper wrapper;
    /**
     * Kept only so that a network failure can be reported together with the request that caused
     * it.
     */
    public final JsonObject request;

    public NtadslTransactionCallback(NtadslServiceWrapper wrapper, JsonObject request) {
        this.wrapper = wrapper;
        this.request = request;
    } // class constructor end

    @Override
    public void onSuccess(Object response) {
        // Unchecked cast: a response of any other type throws ClassCastException before the
        // presenter is touched.
        TransactionDetails transactionDetails = (TransactionDetails) response;

        if (((BasePresenter) wrapper.presenter).isDetached) {
            ((FiberPaymentPresenter) wrapper.presenter).onReviewDetails(transactionDetails, "");
            return;
        } // if statement end

        ((BasePresenter) wrapper.presenter).disposables.addTask(new TechmindsReceiptTask(this, transactionDetails));
    } // onSuccess() method end

    @Override
    public void onNetworkError(String message) {
        ((FiberPaymentPresenter) wrapper.presenter).onReviewDetails(null, message);
        wrapper.reportError(ErrorReporter.PaymentModule.NTADSL_PAYMENT_MODULE, ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, request, message);
    } // onNetworkError() method end

    @Override
    public void onHttpError(String message) {
        if (((BasePresenter) wrapper.presenter).isDetached) {
            ((FiberPaymentPresenter) wrapper.presenter).onReviewDetails(null, message);
        } else {
            ((BasePresenter) wrapper.presenter).disposables.addTask(new TechmindsMessageNotifier(this, message));
        } // if statement end
    } // onHttpError() method end
}
