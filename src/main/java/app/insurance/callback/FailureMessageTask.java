/*
 * Reports a ServiceChargeOwner's message to onServiceChargeFetched with a null result, the
 * null-result side of ProgressNotifyTask.
 */
package app.insurance.callback;

import app.brividex.helpers.EcommerceWebController;
import app.insurance.premium.contract.InsurancePremiumContract;
import app.insurance.premium.presenter.InsurancePremiumPresenter;

public final class FailureMessageTask
        implements EcommerceWebController.Task {
    public final ServiceChargeOwner owner;
    public final String message;

    public FailureMessageTask(ServiceChargeOwner owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        // The contract is read when run executes and must be an InsurancePremiumPresenter for the
        // cast to succeed, or ClassCastException is thrown.
        InsurancePremiumContract contract = owner.gateway.contract;
        ((InsurancePremiumPresenter) contract).onServiceChargeFetched(null, message);
    }

}
