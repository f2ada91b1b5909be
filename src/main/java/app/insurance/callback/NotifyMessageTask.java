/*
 * Reports a ConfirmOwner's message to onConfirmResponse with a null body, and NotifyResultTask is
 * its counterpart that carries a ResponseBody and an empty message.
 */
package app.insurance.callback;

import app.brividex.helpers.EcommerceWebController;
import app.insurance.premium.contract.InsurancePremiumContract;
import app.insurance.premium.presenter.InsurancePremiumPresenter;

public final class NotifyMessageTask
        implements EcommerceWebController.Task {
    public final ConfirmOwner owner;
    public final String message;

    public NotifyMessageTask(ConfirmOwner owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        // A null gateway or contract surfaces as NullPointerException inside run, not at
        // construction.
        InsurancePremiumContract contract = owner.gateway.contract;
        ((InsurancePremiumPresenter) contract).onConfirmResponse(null, message);
    }

}
