/*
 * Carries the result of an insurance customer lookup to onAccountResult on the presenter held by
 * the gateway's contract. Every method checks the presenter's isDetached flag. When it is true the
 * call happens immediately; otherwise a task holding the same arguments goes into the presenter's
 * disposables. A success sends the FetchDetailsResponse with an empty message, and both failure
 * kinds send null with their message.
 */
package app.insurance.callback;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.insurance.response.FetchDetailsResponse;
import app.insurance.premium.contract.InsurancePremiumContract;
import app.insurance.premium.presenter.InsurancePremiumPresenter;

/**
 * Routes insurance customer lookups to onAccountResult; failures pass null with the message.
 */
public class FetchDetailsCallback implements ApiCallback.ResponseListener {
    public final PaymentGateway owner;

    public FetchDetailsCallback(PaymentGateway owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object target) {
        // The lookup must be typed to FetchDetailsResponse, or the cast throws here.
        FetchDetailsResponse response = (FetchDetailsResponse) target;
        InsurancePremiumContract contract = owner.contract;
        if (((BasePresenter) contract).isDetached)
            ((InsurancePremiumPresenter) contract).onAccountResult(response, "");
        else
            ((BasePresenter) contract).disposables.addTask(new AccountFetchTask(this, response));
    }

    @Override
    public void onNetworkError(String errorMessage) {
        InsurancePremiumContract contract = owner.contract;
        if (((BasePresenter) contract).isDetached)
            ((InsurancePremiumPresenter) contract).onAccountResult(null, errorMessage);
        else
            ((BasePresenter) contract).disposables.addTask(new AccountStringTask(this, errorMessage));
    }

    /**
     * AccountStringTaskB differs from the network-error task only in class, so both failure kinds
     * look the same to the presenter.
     */
    @Override
    public void onHttpError(String errorMessage) {
        InsurancePremiumContract contract = owner.contract;
        if (((BasePresenter) contract).isDetached)
            ((InsurancePremiumPresenter) contract).onAccountResult(null, errorMessage);
        else
            ((BasePresenter) contract).disposables.addTask(new AccountStringTaskB(this, errorMessage));
    }
}
