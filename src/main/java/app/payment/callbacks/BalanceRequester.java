package app.payment.callbacks;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.core.SessionData;
import app.contract.service.Archivable;
import app.model.response2.TransactionResponse;
import app.base.BasePresenter;
import app.presenter.payment.BankPaymentPresenter;
import com.google.gson.JsonObject;

/**
 * Sends a transaction request and routes its reply, through Callback, to the BankPaymentPresenter
 * behind view.
 */
public class BalanceRequester extends SessionData implements Archivable.ArchivableListener {
    public final Archivable view;

    public BalanceRequester(Archivable transactionPresenter) {
        this.view = transactionPresenter;
    }

    /**
     * A new ApiService is created on every call. msisdn and messageBody are set under MSISDN and
     * MessageBody. Callback also keeps messageBody for the network-failure path.
     */
    public void postRequest(String msisdn, String messageBody, String token) {
        JsonObject requestParams = new JsonObject();
        requestParams.addProperty("MSISDN", msisdn);
        requestParams.addProperty("MessageBody", messageBody);
        ApiClient.createService().transaction(token, requestParams).enqueue(new ApiCallback<>(new Callback(this, messageBody)));
    }

    // Response listener of postRequest; keeps the requester and the message body that was sent.
    public static class Callback implements ApiCallback.ResponseListener {
        public final BalanceRequester requester;
        public final String messageBody;

        public Callback(BalanceRequester requester, String messageBody) {
            this.requester = requester;
            this.messageBody = messageBody;
        }

        /**
         * If detached, onVerifyResult runs at once with an empty second argument. Otherwise
         * VerifySuccessTask is queued until the presenter's resume posts it.
         */
        @Override
        public void onSuccess(Object response) {
            TransactionResponse transactionResponse = (TransactionResponse) response;
            Archivable view = requester.view;
            BasePresenter presenter = (BasePresenter) view;
            if (presenter.isDetached) {
                ((BankPaymentPresenter) view).onVerifyResult(transactionResponse, "");
            } else {
                VerifySuccessTask task = new VerifySuccessTask(this, transactionResponse);
                presenter.disposables.addTask(task);
            }
        }

        /**
         * The error text is dropped, and the presenter gets back the message body that was sent.
         * No error report is made on this path.
         */
        @Override
        public void onNetworkError(String errorMessage) {
            Archivable view = requester.view;
            if (((BasePresenter) view).isDetached) {
                ((BankPaymentPresenter) view).encryptAndSendPin(messageBody);
            } else {
                PinEncryptTask task = new PinEncryptTask(this, messageBody);
                ((BasePresenter) view).disposables.addTask(task);
            }
        }

        /**
         * HTTP failures reuse onVerifyResult with a null response. VerifyResultErrorTask is the
         * deferred form.
         */
        @Override
        public void onHttpError(String errorMessage) {
            Archivable view = requester.view;
            if (((BasePresenter) view).isDetached) {
                ((BankPaymentPresenter) view).onVerifyResult(null, errorMessage);
            } else {
                VerifyResultErrorTask task = new VerifyResultErrorTask(this, errorMessage);
                ((BasePresenter) view).disposables.addTask(task);
            }
        }
    }
}
