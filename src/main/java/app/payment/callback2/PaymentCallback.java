/*
 * Receives the result of the payment transaction request and routes it to the presenter's
 * handlePaymentResult. Each outcome checks the handler's isDetached flag: when set, the presenter
 * method runs at once; when not, a task holding the result or message is added to the handler's
 * disposables, and that task calls the same method when run. Network errors are also reported
 * together with the request body that was sent.
 */
package app.payment.callback2;

import com.google.gson.JsonObject;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.TransactionResponse;
import app.brividex.helpers.ErrorReporter;

public class PaymentCallback implements ApiCallback.ResponseListener<TransactionResponse> {

    /**
     * Holder whose handler is cast to BasePresenter for the detach check and task list, and to
     * PrabhuPresenter to deliver the result.
     */
    public final CallbackHolder apiClient;
    /**
     * The body processBill sent; kept so a network error report can include the exact request.
     */
    public final JsonObject requestBody;

    public PaymentCallback(CallbackHolder apiClient,JsonObject requestBody) {
        this.apiClient = apiClient;
        this.requestBody=requestBody;
    }

    @Override
    public void onSuccess(TransactionResponse payment) {
        if (((BasePresenter) apiClient.handler).isDetached) {
            ((PrabhuPresenter) apiClient.handler).handlePaymentResult(payment, "");
        } else {
            ((BasePresenter) apiClient.handler).disposables.addTask(new ShowTransactionTask(PaymentCallback.this, payment));
        }
    }

    @Override
    public void onNetworkError(String message) {
        if (((BasePresenter) apiClient.handler).isDetached) {
            ((PrabhuPresenter) apiClient.handler).handlePaymentResult(null, message);
        } else {
            ((BasePresenter) apiClient.handler).disposables.addTask(new ShowInvalidTask(PaymentCallback.this, message));
        }
        // Runs after either branch, so the error is reported whether the result was delivered
        // directly or queued; onHttpError below makes no such report.
        apiClient.reportError(ErrorReporter.PaymentModule.HONS_PAYMENT_MODULE, ErrorReporter.DebugFormat.DEBUGGER_TRANSACTION_FORMAT,requestBody, message);
    }

    @Override
    public void onHttpError(String message) {
        if (((BasePresenter) apiClient.handler).isDetached) {
            ((PrabhuPresenter) apiClient.handler).handlePaymentResult(null, message);
        } else {
            ((BasePresenter) apiClient.handler).disposables.addTask(new ShowFailureTask(PaymentCallback.this, message));
        }
    }
}
