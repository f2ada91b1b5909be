/*
 * Receives the result of the Pokhara Net payment transaction started by PokharaBillPaymentCallback
 * and routes it to the presenter's handleVerifyResult. When the presenter is detached the result
 * is passed at once; otherwise a task wrapping this callback is added to its disposables. Network
 * errors are also reported along with the payment request.
 */
package app.payment.callbacks3;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.bills.payment.internet.PokharaBillPaymentPresenter;
import app.brividex.helpers.ErrorReporter;
import app.model.response2.TransactionResponse;
import com.google.gson.JsonObject;

/**
 * Manages API response and exceptions situations.
 * Does not initiate any API call.
 */
public class PokharaNetTransactionCallback implements ApiCallback.ResponseListener {
    public final PokharaNetServiceWrapper wrapper;
    /**
     * The payment JsonObject built by PokharaBillPaymentCallback, kept for error reporting.
     */
    public final JsonObject request;

    public PokharaNetTransactionCallback(PokharaNetServiceWrapper wrapper, JsonObject request) {
        this.wrapper = wrapper;
        this.request = request;
    } // class constructor end

    @Override
    public void onSuccess(Object response) {
        TransactionResponse serviceResponse = (TransactionResponse) response;

        // Success pairs the response with an empty message, while the error paths send a null
        // response with the error text.
        if (((BasePresenter) wrapper.service).isDetached) {
            ((PokharaBillPaymentPresenter) wrapper.service).handleVerifyResult(serviceResponse, "");
            return;
        } // if statement end

        ((BasePresenter) wrapper.service).disposables.addTask(new TechmindsDataTask(this, serviceResponse));
    } // onSuccess() method end

    @Override
    public void onNetworkError(String message) {
        if (((BasePresenter) wrapper.service).isDetached) {
            ((PokharaBillPaymentPresenter) wrapper.service).handleVerifyResult(null, message);
        } else {
            ((BasePresenter) wrapper.service).disposables.addTask(new TechmindsMessageTask(this, message));
        } // if statement end

        // Reported in the transaction debug format rather than the JSON format used for the lookup
        // call, and only after the presenter has been notified or the task queued.
        wrapper.reportError(ErrorReporter.PaymentModule.POKHARA_NET_PAYMENT_MODULE, ErrorReporter.DebugFormat.DEBUGGER_TRANSACTION_FORMAT, request, message);
    } // onNetworkError() method end

    @Override
    public void onHttpError(String message) {
        if (((BasePresenter) wrapper.service).isDetached) {
            ((PokharaBillPaymentPresenter) wrapper.service).handleVerifyResult(null, message);
        } else {
            ((BasePresenter) wrapper.service).disposables.addTask(new TechmindsNotifyTask(this, message));
        } // if statement end
    } // onHttpError() method end
}
