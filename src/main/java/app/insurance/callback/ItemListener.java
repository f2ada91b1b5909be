/*
 * Routes the result of an insurance bill payment to the presenter's onPaymentResult: an
 * InsuranceBillResponse with an empty message on success, or null with the error text on a network
 * or HTTP error. Each callback reads the gateway's contract and checks isDetached. When that is
 * true, the presenter is called directly; otherwise a PaymentBillTask, PaymentStringTask or
 * PaymentStringTaskB holding this listener and the result is queued on the contract's disposables.
 */
package app.insurance.callback;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.billing.response.insurance.InsuranceBillResponse;
import app.insurance.premium.contract.InsurancePremiumContract;
import app.insurance.premium.presenter.InsurancePremiumPresenter;

public class ItemListener implements ApiCallback.ResponseListener {
    public final PaymentGateway owner;

    public ItemListener(PaymentGateway owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object target) {
        // The cast throws ClassCastException if the success target is not an
        // InsuranceBillResponse.
        InsuranceBillResponse response = (InsuranceBillResponse) target;
        InsurancePremiumContract contract = owner.contract;
        // The contract must be both a BasePresenter and an InsurancePremiumPresenter, or one of
        // these casts fails.
        if (((BasePresenter) contract).isDetached)
            ((InsurancePremiumPresenter) contract).onPaymentResult(response, "");
        else {
            PaymentBillTask task = new PaymentBillTask(this, response);
            ((BasePresenter) contract).disposables.addTask(task);
        }
    }

    @Override
    public void onNetworkError(String errorMessage) {
        InsurancePremiumContract contract = owner.contract;
        if (((BasePresenter) contract).isDetached)
            ((InsurancePremiumPresenter) contract).onPaymentResult(null, errorMessage);
        else {
            PaymentStringTask task = new PaymentStringTask(this, errorMessage);
            ((BasePresenter) contract).disposables.addTask(task);
        }
    }

    @Override
    public void onHttpError(String errorMessage) {
        InsurancePremiumContract contract = owner.contract;
        if (((BasePresenter) contract).isDetached)
            ((InsurancePremiumPresenter) contract).onPaymentResult(null, errorMessage);
        else {
            PaymentStringTaskB task = new PaymentStringTaskB(this, errorMessage);
            ((BasePresenter) contract).disposables.addTask(task);
        }
    }

}
