/*
 * Builds and sends a transaction request and routes its result back to the presenter.
 * submitPayment packs the number, message and holder into a JSON body and enqueues it with
 * ApiClient. An inline listener hands the outcome to handleVerificationResponse, or, on a network
 * error without a holder, to sendOfflineMessage. Like the separate callback classes, each path
 * calls the presenter directly when its isDetached flag is set, and otherwise posts a Delivery or
 * StatusMessage task through its disposables. The same instance also serves the other callbacks,
 * which read its presenter field and call its inherited reportError.
 */
package app.payment.callbacks4;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.base.BasePresenter;
import app.core.SessionData;
import app.brividex.helpers.ErrorReporter.DebugFormat;
import app.brividex.helpers.ErrorReporter.PaymentModule;
import app.model.response2.TransactionResponse;
import app.sendmoney.model.TextHolder;
import app.sendrequest.contract.SendOrRequestContract;
import app.sendrequest.presenter.SendOrRequestPresenter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class TransactionSender extends SessionData {
    /**
     * Read by every callback and task in this package, whose casts expect it to be both a
     * BasePresenter and a SendOrRequestPresenter.
     */
    public final SendOrRequestContract presenter;

    public TransactionSender(SendOrRequestContract presenter) {
        this.presenter = presenter;
    }

    public void submitPayment(final String number, final String message, String url, final TextHolder holder, String transactionType) {
        final JsonObject params = new JsonObject();
        params.addProperty("MSISDN", number);
        params.addProperty("MessageBody", message);
        // transactionType must be non-null. The match ignores case, so "CASH_PICKUP" also
        // serializes the whole holder with Gson. Any other type sends only holder.text, which
        // needs a non-null holder.
        if (transactionType.equalsIgnoreCase("cash_pickup")) {
            params.addProperty("Payload", new Gson().toJson(holder));
        } else {
            params.addProperty("Payload", holder.text);
        }
        ApiClient.createService().transaction(url, params).enqueue(new ApiCallback<>(new ApiCallback.ResponseListener() {
            @Override
            public void onSuccess(Object o) {
                TransactionResponse introResponse = (TransactionResponse) o;
                SendOrRequestContract sendOrRequestContract = TransactionSender.this.presenter;
                BasePresenter basePresenter = (BasePresenter) sendOrRequestContract;
                if (basePresenter.isDetached) {
                    ((SendOrRequestPresenter) sendOrRequestContract).handleVerificationResponse(introResponse, "");
                    return;
                }
                basePresenter.disposables.post(new DeliveryResultTask(TransactionSender.this, introResponse));
            }

            @Override
            public void onNetworkError(String error) {
                SendOrRequestContract sendOrRequestContract;
                // A null holder gets this far only with a cash_pickup type, since the other branch
                // reads holder.text before the request is sent.
                if (holder != null) {
                    sendOrRequestContract = TransactionSender.this.presenter;
                    if (((BasePresenter) sendOrRequestContract).isDetached) {
                        ((SendOrRequestPresenter) sendOrRequestContract).handleVerificationResponse(null, error);
                    } else {
                        BasePresenter basePresenter = (BasePresenter) sendOrRequestContract;
                        basePresenter.disposables.post(new DeliveryErrorTask(TransactionSender.this, error));
                    }
                } else {
                    // Without a holder the original message body is handed back to the presenter
                    sendOrRequestContract = TransactionSender.this.presenter;
                    if (((BasePresenter) sendOrRequestContract).isDetached) {
                        ((SendOrRequestPresenter) sendOrRequestContract).sendOfflineMessage(message);
                    } else {
                        BasePresenter basePresenter = (BasePresenter) sendOrRequestContract;
                        basePresenter.disposables.post(new StatusMessageTask(TransactionSender.this, message));
                    }
                }
                // Runs after either branch and reports with the same params object that was sent
                // in the request; HTTP errors are not reported.
                TransactionSender.this.reportError(PaymentModule.SEND_MONEY_MODULE, DebugFormat.DEBUGGER_TRANSACTION_FORMAT, params, error);
            }

            @Override
            public void onHttpError(String error) {
                SendOrRequestContract sendOrRequestContract = TransactionSender.this.presenter;
                if (((BasePresenter) sendOrRequestContract).isDetached) {
                    ((SendOrRequestPresenter) sendOrRequestContract).handleVerificationResponse(null, error);
                    return;
                }
                BasePresenter basePresenter = (BasePresenter) sendOrRequestContract;
                basePresenter.disposables.post(new DeliveryFailureTask(TransactionSender.this, error));
            }
        }));
    }
}
