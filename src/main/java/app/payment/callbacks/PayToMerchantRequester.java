/*
 * Sends a transaction request for the pay-to-merchant flow and routes its reply to the
 * BillPaymentPresenter behind view. One ApiService is created in the constructor and reused by
 * every postRequest call. postRequest builds the JSON body, enqueues it with the token and handles
 * the reply in an anonymous listener. Success and HTTP errors reach onTransactionVerified. A
 * network failure returns the original messageBody through showEncryptedMessage and is reported
 * through the inherited reportError. In each case the presenter is called directly when isDetached
 * is true; otherwise a task built with this requester goes to disposables.post.
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.api.ApiService;
import app.core.SessionData;
import app.contract.service.Transferable;
import app.brividex.helpers.ErrorReporter;
import app.model.response2.TransactionResponse;
import app.base.BasePresenter;
import app.presenter.payment.BillPaymentPresenter;
import app.util.AppUtils;
import com.google.gson.JsonObject;

public class PayToMerchantRequester extends SessionData implements Transferable.TransferableListener {
    public final Transferable view;
    /**
     * Created once per requester, so repeated postRequest calls share the same service.
     */
    public final ApiService apiClient;

    public PayToMerchantRequester(Transferable view) {
        this.view = view;
        apiClient = ApiClient.createService();
    }

    /**
     * msisdn and messageBody are set under MSISDN and MessageBody.
     */
    public void postRequest(final String msisdn, final String messageBody, String token) {
        // Captured by the listener below so the exact body that was sent can be attached to the
        // network-failure report.
        final JsonObject requestParams = new JsonObject();
        requestParams.addProperty("MSISDN", msisdn);
        requestParams.addProperty("MessageBody", messageBody);
        apiClient.transaction(token, requestParams).enqueue(new ApiCallback<>(new ApiCallback.ResponseListener() {
            @Override
            public void onSuccess(Object response) {
                TransactionResponse transactionResponse = (TransactionResponse) response;
                Transferable view = PayToMerchantRequester.this.view;
                BasePresenter presenter = (BasePresenter) view;
                if (presenter.isDetached) {
                    ((BillPaymentPresenter) view).onTransactionVerified(transactionResponse, "");
                } else {
                    // The task is given the outer requester, not this anonymous listener.
                    ResultDispatchTask task = new ResultDispatchTask(PayToMerchantRequester.this, transactionResponse);
                    presenter.disposables.post(task);
                }
            }

            @Override
            public void onNetworkError(String errorMessage) {
                // Logs the message body that was sent, not the error text. messageBody is also what the
                // presenter receives.
                AppUtils.appendAndLogDebug(AppUtils.newStringBuilder("onConnectionFailed: "), messageBody, "MessageBody");
                Transferable view = PayToMerchantRequester.this.view;
                if (((BasePresenter) view).isDetached) {
                    ((BillPaymentPresenter) view).showEncryptedMessage(messageBody);
                } else {
                    MerchantMessageTask task = new MerchantMessageTask(PayToMerchantRequester.this, messageBody);
                    ((BasePresenter) view).disposables.post(task);
                }
                // Reports after either branch, using the transaction debug format and the same
                // requestParams that were sent. errorMessage is used only here in this callback.
                PayToMerchantRequester.this.reportError(ErrorReporter.PaymentModule.PAY_TO_MERCHANT_MODULE, ErrorReporter.DebugFormat.DEBUGGER_TRANSACTION_FORMAT, requestParams, errorMessage);
            }

            @Override
            public void onHttpError(String errorMessage) {
                Transferable view = PayToMerchantRequester.this.view;
                // An HTTP error reuses onTransactionVerified with a null response and the error
                // text.
                if (((BasePresenter) view).isDetached) {
                    ((BillPaymentPresenter) view).onTransactionVerified(null, errorMessage);
                } else {
                    MerchantVerifyErrorTask task = new MerchantVerifyErrorTask(PayToMerchantRequester.this, errorMessage);
                    ((BasePresenter) view).disposables.post(task);
                }
            }
        }));
    }
}
