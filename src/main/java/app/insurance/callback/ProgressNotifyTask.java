/*
 * Delivers a TransactionDetails from a ServiceChargeOwner to onServiceChargeFetched with an empty
 * message, while FailureMessageTask and FailureNotifyTask send the matching null-result calls.
 */
package app.insurance.callback;

import app.brividex.helpers.EcommerceWebController;
import app.insurance.premium.contract.InsurancePremiumContract;
import app.insurance.premium.presenter.InsurancePremiumPresenter;
import app.model.response2.TransactionDetails;

public final class ProgressNotifyTask
        implements EcommerceWebController.Task {
    public final ServiceChargeOwner owner;
    public final TransactionDetails payload;

    public ProgressNotifyTask(ServiceChargeOwner owner, TransactionDetails payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // The contract lookup waits until run, and a contract that is not an
        // InsurancePremiumPresenter makes the cast throw ClassCastException.
        InsurancePremiumContract contract = owner.gateway.contract;
        ((InsurancePremiumPresenter) contract).onServiceChargeFetched(payload, "");
    }
}
