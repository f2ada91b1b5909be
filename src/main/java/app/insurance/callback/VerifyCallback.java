/*
 * Feeds the result of a transaction request, a CommissionResponse, into onCommissionResult on the
 * gateway's presenter. When isDetached is set, the presenter is called directly; otherwise a task
 * built with this listener and the value is added to its disposables. Each outcome uses its own
 * task class.
 */
package app.insurance.callback;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.CommissionResponse;
import app.insurance.premium.contract.InsurancePremiumContract;
import app.insurance.premium.presenter.InsurancePremiumPresenter;

/**
 * Routes transaction results (CommissionResponse) to onCommissionResult; failures pass null with the message.
 */
public class VerifyCallback implements ApiCallback.ResponseListener {
    public final PaymentGateway gateway;

    public VerifyCallback(PaymentGateway gateway) {
        this.gateway = gateway;
    }

    @Override
    public void onSuccess(Object target) {
        // Throws ClassCastException if the success value is not a CommissionResponse.
        CommissionResponse response = (CommissionResponse) target;
        InsurancePremiumContract contract = gateway.contract;
        if (((BasePresenter) contract).isDetached)
            ((InsurancePremiumPresenter) contract).onCommissionResult(response, "");
        else
            ((BasePresenter) contract).disposables.addTask(new DeviceNotifyTask(this, response));
    }

    /**
     * A network failure passes null and the message, and is queued as a DeviceInfoMessageTask.
     */
    @Override
    public void onNetworkError(String errorMessage) {
        InsurancePremiumContract contract = gateway.contract;
        if (((BasePresenter) contract).isDetached)
            ((InsurancePremiumPresenter) contract).onCommissionResult(null, errorMessage);
        else
            ((BasePresenter) contract).disposables.addTask(new DeviceInfoMessageTask(this, errorMessage));
    }

    /**
     * An HTTP failure is handled the same way, but its queued form is a LookupStringTask.
     */
    @Override
    public void onHttpError(String errorMessage) {
        InsurancePremiumContract contract = gateway.contract;
        if (((BasePresenter) contract).isDetached)
            ((InsurancePremiumPresenter) contract).onCommissionResult(null, errorMessage);
        else
            ((BasePresenter) contract).disposables.addTask(new LookupStringTask(this, errorMessage));
    }
}
