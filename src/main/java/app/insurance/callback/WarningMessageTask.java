/*
 * Sends a StatusListener's message to onSubmitResponse with a null body, the text-only counterpart
 * to StatusNotifyTask.
 */
package app.insurance.callback;

import app.brividex.helpers.EcommerceWebController;
import app.insurance.premium.contract.InsurancePremiumContract;
import app.insurance.premium.presenter.InsurancePremiumPresenter;

public final class WarningMessageTask
        implements EcommerceWebController.Task {
    public final StatusListener owner;
    public final String message;

    public WarningMessageTask(StatusListener owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        // The contract is looked up through owner.owner when run executes and must be an
        // InsurancePremiumPresenter for the cast.
        InsurancePremiumContract contract = owner.owner.contract;
        ((InsurancePremiumPresenter) contract).onSubmitResponse(null, message);
    }

}
