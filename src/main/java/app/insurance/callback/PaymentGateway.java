/*
 * Ties the insurance presenter to the session: SessionData provides the token, and each insurance
 * listener reaches the presenter through this class's contract field. sendPaymentRequest starts an
 * asynchronous transaction call and wraps a ResponseCallback in ApiCallback. That callback checks
 * the presenter's isDetached flag and either calls onTransactionVerified at once or queues a task
 * on the presenter's disposables. A success delivers the TransactionResponse with an empty
 * message; failures deliver null and the text.
 */
package app.insurance.callback;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.base.BasePresenter;
import app.core.SessionData;
import app.insurance.premium.contract.InsurancePremiumContract;
import app.insurance.premium.presenter.InsurancePremiumPresenter;
import app.model.response2.TransactionResponse;
import com.google.gson.JsonObject;

/**
 * Session source of InsurancePremiumPresenter: supplies the MSISDN and token, and every insurance
 * listener reaches the presenter through its contract.
 */
public class PaymentGateway extends SessionData {
    /**
     * Every listener casts this to both BasePresenter and InsurancePremiumPresenter, so it must be
     * an InsurancePremiumPresenter or those listeners throw ClassCastException.
     */
    public final InsurancePremiumContract contract;

    public PaymentGateway(InsurancePremiumContract contract) {
        this.contract = contract;
    }

    /**
     * Sends the payment message; the TransactionResponse goes to onTransactionVerified.
     */
    public void sendPaymentRequest(JsonObject params) {
        // The token is read when the request is built, so a token that changes later does not
        // affect a call already enqueued; the reply comes back through ResponseCallback.
        ApiClient.createService().transaction(getToken(), params).enqueue(new ApiCallback<>(new ResponseCallback(this)));
    }

    /**
     * Routes payment transaction results to onTransactionVerified; failures pass null with the
     * message.
     */
    public static class ResponseCallback implements ApiCallback.ResponseListener {
        /**
         * Holds the gateway rather than the presenter, so the contract is looked up fresh each
         * time a reply arrives.
         */
        public final PaymentGateway gateway;

        public ResponseCallback(PaymentGateway gateway) {
            this.gateway = gateway;
        }

        @Override
        public void onSuccess(Object target) {
            // The transaction endpoint must yield a TransactionResponse, or this cast throws.
            TransactionResponse response = (TransactionResponse) target;
            InsurancePremiumContract contract = gateway.contract;
            if (((BasePresenter) contract).isDetached)
                ((InsurancePremiumPresenter) contract).onTransactionVerified(response, "");
            else
                ((BasePresenter) contract).disposables.addTask(new CancelNotifyTask(this, response));
        }

        @Override
        public void onNetworkError(String errorMessage) {
            InsurancePremiumContract contract = gateway.contract;
            if (((BasePresenter) contract).isDetached)
                ((InsurancePremiumPresenter) contract).onTransactionVerified(null, errorMessage);
            else
                ((BasePresenter) contract).disposables.addTask(new CancelMessageTask(this, errorMessage));
        }

        /**
         * A different task class than the network case, but it makes the same
         * onTransactionVerified call with null.
         */
        @Override
        public void onHttpError(String errorMessage) {
            InsurancePremiumContract contract = gateway.contract;
            if (((BasePresenter) contract).isDetached)
                ((InsurancePremiumPresenter) contract).onTransactionVerified(null, errorMessage);
            else
                ((BasePresenter) contract).disposables.addTask(new DismissMessageTask(this, errorMessage));
        }
    }
}
