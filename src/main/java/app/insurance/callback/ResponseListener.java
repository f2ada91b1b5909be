/*
 * Routes the result of a plan-details request to the presenter's onPlanDetailsResult: a
 * PremierBillResponse with an empty message on success, or null with the error text on a network
 * or HTTP error. Each callback reads the gateway's contract and checks isDetached. When it is
 * true, the presenter is called directly on the calling thread; otherwise a PlanDetailsNotifyTask,
 * PlanDetailsNetworkErrorTask or PlanDetailsHttpErrorTask is queued on the contract's disposables
 * to make that call when run.
 */
package app.insurance.callback;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.billing.response.PremierBillResponse;
import app.insurance.premium.contract.InsurancePremiumContract;
import app.insurance.premium.presenter.InsurancePremiumPresenter;

public class ResponseListener implements ApiCallback.ResponseListener {
    public final PaymentGateway owner;

    public ResponseListener(PaymentGateway owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object target) {
        // Any success target other than a PremierBillResponse makes this cast throw
        // ClassCastException.
        PremierBillResponse response = (PremierBillResponse) target;
        InsurancePremiumContract contract = owner.contract;
        // The contract must be both a BasePresenter and an InsurancePremiumPresenter, or one of
        // these casts fails.
        if (((BasePresenter) contract).isDetached)
            ((InsurancePremiumPresenter) contract).onPlanDetailsResult(response, "");
        else {
            PlanDetailsNotifyTask task = new PlanDetailsNotifyTask(this, response);
            ((BasePresenter) contract).disposables.addTask(task);
        }
    }

    @Override
    public void onNetworkError(String errorMessage) {
        InsurancePremiumContract contract = owner.contract;
        if (((BasePresenter) contract).isDetached)
            ((InsurancePremiumPresenter) contract).onPlanDetailsResult(null, errorMessage);
        else {
            PlanDetailsNetworkErrorTask task = new PlanDetailsNetworkErrorTask(this, errorMessage);
            ((BasePresenter) contract).disposables.addTask(task);
        }
    }

    @Override
    public void onHttpError(String errorMessage) {
        InsurancePremiumContract contract = owner.contract;
        if (((BasePresenter) contract).isDetached)
            ((InsurancePremiumPresenter) contract).onPlanDetailsResult(null, errorMessage);
        else {
            PlanDetailsHttpErrorTask task = new PlanDetailsHttpErrorTask(this, errorMessage);
            ((BasePresenter) contract).disposables.addTask(task);
        }
    }
}
