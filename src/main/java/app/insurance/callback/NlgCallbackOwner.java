package app.insurance.callback;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.insurance.premium.contract.InsurancePremiumContract;
import app.insurance.premium.presenter.InsurancePremiumPresenter;
import app.nlg.response.NlgDetailsResponse;

/**
 * Routes results to onCancelResult on the owner's presenter, which must be an
 * InsurancePremiumPresenter and a BasePresenter or the casts throw.
 */
public class NlgCallbackOwner implements ApiCallback.ResponseListener {

    public final PaymentGateway owner;

    public NlgCallbackOwner(PaymentGateway owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object response) {
        NlgDetailsResponse payload = (NlgDetailsResponse) response;
        InsurancePremiumContract contract = owner.contract;
        // A detached presenter gets the result at once on this thread; an attached one gets it
        // through a task held until the screen returns.
        if (((BasePresenter) contract).isDetached) {
            ((InsurancePremiumPresenter) contract).onCancelResult(payload, "");
        } else {
            // Hand the result over as a task instead of delivering it directly
            ((BasePresenter) contract).disposables.addTask(new CancelNlgTask(this, payload));
        }
    }

    @Override
    public void onNetworkError(final String error) {
        InsurancePremiumContract contract = owner.contract;
        // Errors deliver a null payload, while success delivers an empty error string.
        if (((BasePresenter) contract).isDetached) {
            ((InsurancePremiumPresenter) contract).onCancelResult(null, error);
        } else {
            ((BasePresenter) contract).disposables.addTask(new CancelStringTask(this, error));
        }
    }

    @Override
    public void onHttpError(final String error) {
        InsurancePremiumContract contract = owner.contract;
        if (((BasePresenter) contract).isDetached) {
            ((InsurancePremiumPresenter) contract).onCancelResult(null, error);
        } else {
            ((BasePresenter) contract).disposables.addTask(new CancelStringTaskB(this, error));
        }
    }
}
