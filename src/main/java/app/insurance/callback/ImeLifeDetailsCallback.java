/*
 * Delivers IME Life renewal details to onDetailsResult on the insurance presenter reached through
 * the gateway's contract. A success passes the response with an empty message; failures pass null
 * with the error text. When the presenter's isDetached flag is true, the call happens at once.
 * Otherwise an anonymous task is queued on the presenter's disposables and makes the same call
 * when run.
 */
package app.insurance.callback;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.brividex.helpers.EcommerceWebController;
import app.insurance.premium.contract.InsurancePremiumContract;
import app.insurance.premium.presenter.InsurancePremiumPresenter;
import app.billing.response.detail.ImeLifeDetailResponse;

/**
 * Routes IME Life renewal details to onDetailsResult; failures pass null with the message.
 */
public class ImeLifeDetailsCallback implements ApiCallback.ResponseListener {
    public final PaymentGateway owner;

    public ImeLifeDetailsCallback(PaymentGateway owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object target) {
        // Declared final so the anonymous task can capture it; the task keeps this reference until
        // it runs.
        final ImeLifeDetailResponse response = (ImeLifeDetailResponse) target;
        final InsurancePremiumContract contract = owner.contract;
        if (((BasePresenter) contract).isDetached)
            ((InsurancePremiumPresenter) contract).onDetailsResult(response, "");
        else
            ((BasePresenter) contract).disposables.addTask(new EcommerceWebController.Task() {
                @Override
                public void run() {
                    ((InsurancePremiumPresenter) contract).onDetailsResult(response, "");
                }
            });
    }

    @Override
    public void onNetworkError(String errorMessage) {
        // Network errors take the HTTP-error path, so the presenter cannot tell the two apart.
        onHttpError(errorMessage);
    }

    @Override
    public void onHttpError(final String errorMessage) {
        // The contract is read again for each callback, so the task is bound to whichever
        // presenter the gateway holds at that moment.
        final InsurancePremiumContract contract = owner.contract;
        if (((BasePresenter) contract).isDetached)
            ((InsurancePremiumPresenter) contract).onDetailsResult(null, errorMessage);
        else
            ((BasePresenter) contract).disposables.addTask(new EcommerceWebController.Task() {
                @Override
                public void run() {
                    ((InsurancePremiumPresenter) contract).onDetailsResult(null, errorMessage);
                }
            });
    }
}
