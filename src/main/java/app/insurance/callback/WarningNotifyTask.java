/*
 * Reports a StatusListener's message to onSubmitResponse with a null body, and its run matches
 * WarningMessageTask's line for line.
 */
package app.insurance.callback;

import app.brividex.helpers.EcommerceWebController;
import app.insurance.premium.contract.InsurancePremiumContract;
import app.insurance.premium.presenter.InsurancePremiumPresenter;

public final class WarningNotifyTask
        implements EcommerceWebController.Task {
    public final StatusListener owner;
    public final String message;

    public WarningNotifyTask(StatusListener owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        // A null owner, nested owner or contract throws NullPointerException here rather than when
        // the task is constructed.
        InsurancePremiumContract contract = owner.owner.contract;
        ((InsurancePremiumPresenter) contract).onSubmitResponse(null, message);
    }

}
