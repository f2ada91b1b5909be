/*
 * Receives the result of a Techminds bill payment call and passes it to
 * TechmindsUserInputPresenter.verifyTransaction. It does so at once when the presenter is
 * detached, or otherwise through a task added to its disposables. A success carries the
 * TransactionResponse with an empty message, and network and HTTP errors carry a null response
 * with the error text. Only network errors are also reported, with the original request.
 */
package app.payment.callbacks3;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.bills.payment.internet.TechmindsUserInputPresenter;
import app.brividex.helpers.ErrorReporter;
import app.model.response2.TransactionResponse;
import com.google.gson.JsonObject;

/**
 * Listens on API response and exceptions for Payment of bill.
 */
public class TechmindsPaymentCallback implements ApiCallback.ResponseListener {
    public final TechmindsPaymentHandler wrapper;
    /**
     * The request body of the payment call, used only in the network-error report.
     */
    public final JsonObject request;
    public TechmindsPaymentCallback(TechmindsPaymentHandler wrapper, JsonObject request) {
        this.wrapper = wrapper;
        this.request = request;

    } // class constructor end

    @Override
    public void onSuccess(Object response) {
        // Unchecked cast: any other response type throws ClassCastException before the presenter
        // is touched.
        TransactionResponse serviceResponse = (TransactionResponse) response;

        if (((BasePresenter) wrapper.presenter).isDetached) {
            ((TechmindsUserInputPresenter) wrapper.presenter).verifyTransaction(serviceResponse, "");
            return;
        } // if statement end

        ((BasePresenter) wrapper.presenter).disposables.addTask(new ClassicResultTask(this, serviceResponse));
    } // onSuccess() method end

    @Override
    public void onNetworkError(String message) {
        if (((BasePresenter) wrapper.presenter).isDetached) {
            ((TechmindsUserInputPresenter) wrapper.presenter).verifyTransaction(null, message);
        } else {
            ((BasePresenter) wrapper.presenter).disposables.addTask(new NtadslMessageTask(this, message));
        } // if statement end

        // Logged in the transaction debug format under the Techminds payment module, whichever
        // branch above ran.
        wrapper.reportError(ErrorReporter.PaymentModule.TECHMINDS_PAYMENT_MODULE, ErrorReporter.DebugFormat.DEBUGGER_TRANSACTION_FORMAT, request, message);
    } // onNetworkError() method end

    @Override
    public void onHttpError(String message) {
        if (((BasePresenter) wrapper.presenter).isDetached) {
            ((TechmindsUserInputPresenter) wrapper.presenter).verifyTransaction(null, message);
        } else {
            ((BasePresenter) wrapper.presenter).disposables.addTask(new ClassicMessageTask(this, message));
        } // if statement end
    } // onHttpError() method end
}
