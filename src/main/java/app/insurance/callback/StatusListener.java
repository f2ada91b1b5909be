/*
 * Routes the result of a submit request to the presenter's onSubmitResponse: the ResponseBody with
 * an empty message on success, or null with the error text on failure. Each callback checks
 * isDetached on the gateway's contract and calls the presenter directly when it is true. Otherwise
 * it queues StatusNotifyTask for success, WarningNotifyTask for network errors or
 * WarningMessageTask for HTTP errors on the contract's disposables.
 */
package app.insurance.callback;
import okhttp3.ResponseBody;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.insurance.premium.contract.InsurancePremiumContract;
import app.insurance.premium.presenter.InsurancePremiumPresenter;

public class StatusListener implements ApiCallback.ResponseListener {
    public final PaymentGateway owner;

    public StatusListener(PaymentGateway owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object target) {
        // The success target must be a ResponseBody, or this cast throws ClassCastException.
        ResponseBody response = (ResponseBody) target;
        InsurancePremiumContract contract = owner.contract;
        if (((BasePresenter) contract).isDetached)
            ((InsurancePremiumPresenter) contract).onSubmitResponse(response, "");
        else {
            StatusNotifyTask task = new StatusNotifyTask(this, response);
            ((BasePresenter) contract).disposables.addTask(task);
        }
    }

    @Override
    public void onNetworkError(String errorMessage) {
        InsurancePremiumContract contract = owner.contract;
        if (((BasePresenter) contract).isDetached)
            ((InsurancePremiumPresenter) contract).onSubmitResponse(null, errorMessage);
        else {
            WarningNotifyTask task = new WarningNotifyTask(this, errorMessage);
            ((BasePresenter) contract).disposables.addTask(task);
        }
    }

    @Override
    public void onHttpError(String errorMessage) {
        InsurancePremiumContract contract = owner.contract;
        if (((BasePresenter) contract).isDetached)
            ((InsurancePremiumPresenter) contract).onSubmitResponse(null, errorMessage);
        else {
            WarningMessageTask task = new WarningMessageTask(this, errorMessage);
            ((BasePresenter) contract).disposables.addTask(task);
        }
    }
}
