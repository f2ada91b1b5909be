/*
 * Forwards the result of a reference request to the presenter's onReferenceResponse: the
 * ResponseBody with an empty message on success, or null with the error text on a network or HTTP
 * error. Every callback checks isDetached on the gateway's contract. If it is true, the presenter
 * is called immediately; otherwise a ReferenceNotifyTask, ReferenceNetworkErrorTask or
 * ReferenceHttpErrorTask is added to the contract's disposables to make the call later.
 */
package app.insurance.callback;
import okhttp3.ResponseBody;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.insurance.premium.contract.InsurancePremiumContract;
import app.insurance.premium.presenter.InsurancePremiumPresenter;

public class ProgressListener implements ApiCallback.ResponseListener {
    public final PaymentGateway owner;

    public ProgressListener(PaymentGateway owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object response) {
        // A success target that is not a ResponseBody makes this cast throw ClassCastException.
        ResponseBody payload = (ResponseBody) response;
        InsurancePremiumContract contract = owner.contract;
        if (((BasePresenter) contract).isDetached)
            ((InsurancePremiumPresenter) contract).onReferenceResponse(payload, "");
        else {
            ReferenceNotifyTask task = new ReferenceNotifyTask(this, payload);
            ((BasePresenter) contract).disposables.addTask(task);
        }
    }

    @Override
    public void onNetworkError(String errorMessage) {
        InsurancePremiumContract contract = owner.contract;
        if (((BasePresenter) contract).isDetached)
            ((InsurancePremiumPresenter) contract).onReferenceResponse(null, errorMessage);
        else {
            ReferenceNetworkErrorTask task = new ReferenceNetworkErrorTask(this, errorMessage);
            ((BasePresenter) contract).disposables.addTask(task);
        }
    }

    @Override
    public void onHttpError(String errorMessage) {
        InsurancePremiumContract contract = owner.contract;
        if (((BasePresenter) contract).isDetached)
            ((InsurancePremiumPresenter) contract).onReferenceResponse(null, errorMessage);
        else {
            ReferenceHttpErrorTask task = new ReferenceHttpErrorTask(this, errorMessage);
            ((BasePresenter) contract).disposables.addTask(task);
        }
    }

}
