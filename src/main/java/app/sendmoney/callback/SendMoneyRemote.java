/*
 * Builds the JSON request bodies for a money transfer and for a text-style transaction message,
 * enqueues them through ApiClient and routes the replies back to the presenter held in target.
 * sendMoney hands its reply to SendMoneyResponseHandler together with the request, while
 * sendMessage handles success, network errors and HTTP errors inline. Each inline outcome either
 * calls the presenter directly when its isDetached flag is set or queues a notify task on its
 * disposables. getUrl, getMsisdn and reportError are inherited rather than declared here.
 */
package app.sendmoney.callback;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.base.BasePresenter;
import app.core.SessionData;
import app.brividex.helpers.ErrorReporter;
import app.model.response2.TransactionResponse;
import app.sendmoney.presenter.SendMoneyPresenter;
import app.sendmoney.target.SendMoneyTarget;
import com.google.gson.JsonObject;
public class SendMoneyRemote extends SessionData {
    /**
     * The presenter that receives results; the inline listener casts it to both BasePresenter and
     * SendMoneyPresenter.
     */
    public final SendMoneyTarget target;

    public SendMoneyRemote(SendMoneyTarget target) {
        this.target = target;
    }

    /**
     * operation becomes the Keyword field, and the request object is passed to
     * SendMoneyResponseHandler, so the handler receives the same parameters that were sent.
     */
    public void sendMoney(String url, String msisdn, String pin, String destinationMsisdn, String operation, String amount, String product) {
        JsonObject requestParams = new JsonObject();
        requestParams.addProperty("MSISDN", msisdn);
        requestParams.addProperty("Pin", pin);
        requestParams.addProperty("DestinationMsisdn", destinationMsisdn);
        requestParams.addProperty("Keyword", operation);
        requestParams.addProperty("Amount", amount);
        requestParams.addProperty("Product", product);
        requestParams.addProperty("ReferenceId", "");
        ApiClient.createService().getConfirmResponse(url, requestParams)
                .enqueue(new ApiCallback<>(new SendMoneyResponseHandler(this, requestParams)));
    }

    /**
     * Sends messageBody as a transaction. The reply is cast to TransactionResponse and goes to
     * onSendMoneyResponse, while a network error may take the offline-message path instead.
     */
    public void sendMessage(String msisdn, String messageBody, String url, String payLoad) {
        JsonObject requestParams = new JsonObject();
        requestParams.addProperty("MSISDN", msisdn);
        requestParams.addProperty("MessageBody", messageBody);
        // Payload is added only when it is non-empty, and the same test later decides how a
        // network error is handled. confirmTransaction passes an empty string, so its requests
        // carry no Payload key.
        if(payLoad != null && !payLoad.isEmpty()) {
            requestParams.addProperty("Payload", payLoad);
        }
        ApiClient.createService().transaction(url, requestParams)
                .enqueue(new ApiCallback<>(new ApiCallback.ResponseListener() {
                    @Override
                    public void onSuccess(Object result) {
                        TransactionResponse response = (TransactionResponse) result;
                        BasePresenter presenter = (BasePresenter) target;
                        // deliver directly, or hand the result to the presenter's executor
                        if (presenter.isDetached) {
                            ((SendMoneyPresenter) target).onSendMoneyResponse(response, "");
                        } else {
                            presenter.disposables.addTask(new NotifyPaymentResultTask(SendMoneyRemote.this, response));
                        }
                    }

                    @Override
                    public void onNetworkError(String errorMessage) {
                        // With a payload, a network error is reported as a failed transaction.
                        // Without one, the original message body goes to sendOfflineMessage,
                        // directly or through a queued task.
                        if (payLoad != null && !payLoad.isEmpty()) {
                            if(((BasePresenter) target).isDetached) {
                                ((SendMoneyPresenter) target).onSendMoneyResponse(null, errorMessage);
                            } else {
                                ((BasePresenter) target).disposables.addTask(new NotifyPaymentErrorTask(SendMoneyRemote.this, errorMessage));
                            }
                        } else {
                            if(((BasePresenter) target).isDetached) {
                                ((SendMoneyPresenter) target).sendOfflineMessage(messageBody);
                            } else {
                                ((BasePresenter) target).disposables.addTask(new NotifyPaymentInfoTask(SendMoneyRemote.this, messageBody));
                            }
                        }
                        // Runs after either branch, so every network error is reported together
                        // with the request parameters; HTTP errors below are not reported.
                        SendMoneyRemote.this.reportError(ErrorReporter.PaymentModule.SEND_MONEY_MODULE, ErrorReporter.DebugFormat.DEBUGGER_TRANSACTION_FORMAT, requestParams, errorMessage);
                    }

                    @Override
                    public void onHttpError(String errorMessage) {
                        if(((BasePresenter) target).isDetached) {
                            ((SendMoneyPresenter) target).onSendMoneyResponse(null, errorMessage);
                        } else {
                            ((BasePresenter) target).disposables.addTask(new NotifyPaymentFailureTask(SendMoneyRemote.this, errorMessage));
                        }
                    }
                }));
    }
}
