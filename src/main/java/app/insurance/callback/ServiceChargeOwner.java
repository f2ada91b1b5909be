/*
 * Feeds the result of a service-charge request into onServiceChargeFetched on the gateway's
 * presenter. Each callback checks isDetached: when it is set, the presenter is called at once;
 * otherwise a task is added to the presenter's disposables, built with this listener and the
 * value.
 */
package app.insurance.callback;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.TransactionDetails;
import app.insurance.premium.contract.InsurancePremiumContract;
import app.insurance.premium.presenter.InsurancePremiumPresenter;

/**
 * Routes service-charge results to onServiceChargeFetched; failures pass null with the message.
 */
public class ServiceChargeOwner implements ApiCallback.ResponseListener {
    public final PaymentGateway gateway;

    public ServiceChargeOwner(PaymentGateway gateway) {
        this.gateway = gateway;
    }

    @Override
    public void onSuccess(Object target) {
        // Throws ClassCastException if the success value is not a TransactionDetails.
        TransactionDetails response = (TransactionDetails) target;
        InsurancePremiumContract contract = gateway.contract;
        if (((BasePresenter) contract).isDetached)
            ((InsurancePremiumPresenter) contract).onServiceChargeFetched(response, "");
        else
            ((BasePresenter) contract).disposables.addTask(new ProgressNotifyTask(this, response));
    }

    /**
     * A network failure gives a null result and the error text; the queued form is a
     * FailureNotifyTask.
     */
    @Override
    public void onNetworkError(String errorMessage) {
        InsurancePremiumContract contract = gateway.contract;
        if (((BasePresenter) contract).isDetached)
            ((InsurancePremiumPresenter) contract).onServiceChargeFetched(null, errorMessage);
        else
            ((BasePresenter) contract).disposables.addTask(new FailureNotifyTask(this, errorMessage));
    }

    /**
     * Works like a network failure, except that the queued form is a FailureMessageTask.
     */
    @Override
    public void onHttpError(String errorMessage) {
        InsurancePremiumContract contract = gateway.contract;
        if (((BasePresenter) contract).isDetached)
            ((InsurancePremiumPresenter) contract).onServiceChargeFetched(null, errorMessage);
        else
            ((BasePresenter) contract).disposables.addTask(new FailureMessageTask(this, errorMessage));
    }
}
