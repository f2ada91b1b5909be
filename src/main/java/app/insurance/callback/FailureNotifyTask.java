/*
 * Sends a ServiceChargeOwner's message to onServiceChargeFetched with a null result, and its run
 * is identical to FailureMessageTask's.
 */
package app.insurance.callback;

import app.brividex.helpers.EcommerceWebController;
import app.insurance.premium.contract.InsurancePremiumContract;
import app.insurance.premium.presenter.InsurancePremiumPresenter;

public final class FailureNotifyTask
        implements EcommerceWebController.Task {
    public final ServiceChargeOwner owner;
    public final String message;

    public FailureNotifyTask(ServiceChargeOwner owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        // The gateway is dereferenced only when run executes, so the contract present at that
        // moment receives the call.
        InsurancePremiumContract contract = owner.gateway.contract;
        ((InsurancePremiumPresenter) contract).onServiceChargeFetched(null, message);
    }

}
