/*
 * Forwards Nepal Life policy lookups to onInquiryResult on the presenter held by the gateway's
 * contract. Each method checks the presenter's isDetached flag. When it is true the result goes
 * straight to the presenter; otherwise a task carrying the same arguments is queued on the
 * presenter's disposables. A success passes the PolicyPaymentResponse with an empty message, and
 * both failure kinds pass null and their error text.
 */
package app.insurance.callback;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.payment.response.PolicyPaymentResponse;
import app.insurance.premium.contract.InsurancePremiumContract;
import app.insurance.premium.presenter.InsurancePremiumPresenter;

/**
 * Routes policy lookups (Nepal Life) to onInquiryResult; failures pass null with the message.
 */
public class PolicyInquiryCallback implements ApiCallback.ResponseListener {
    public final PaymentGateway owner;

    public PolicyInquiryCallback(PaymentGateway owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object target) {
        // The inquiry must be typed to PolicyPaymentResponse, or the cast throws before anything
        // is delivered.
        PolicyPaymentResponse response = (PolicyPaymentResponse) target;
        InsurancePremiumContract contract = owner.contract;
        if (((BasePresenter) contract).isDetached)
            ((InsurancePremiumPresenter) contract).onInquiryResult(response, "");
        else
            ((BasePresenter) contract).disposables.addTask(new InquiryResponseTask(this, response));
    }

    @Override
    public void onNetworkError(String errorMessage) {
        InsurancePremiumContract contract = owner.contract;
        if (((BasePresenter) contract).isDetached)
            ((InsurancePremiumPresenter) contract).onInquiryResult(null, errorMessage);
        else
            ((BasePresenter) contract).disposables.addTask(new InquiryStringTask(this, errorMessage));
    }

    /**
     * InquiryStringTaskB is a separate class from the network-error task, but the presenter
     * receives the same null-plus-message pair.
     */
    @Override
    public void onHttpError(String errorMessage) {
        InsurancePremiumContract contract = owner.contract;
        if (((BasePresenter) contract).isDetached)
            ((InsurancePremiumPresenter) contract).onInquiryResult(null, errorMessage);
        else
            ((BasePresenter) contract).disposables.addTask(new InquiryStringTaskB(this, errorMessage));
    }
}
