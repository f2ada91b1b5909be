/*
 * Sends a WarningListener's message to onRefundResponse with a null body, the text-only side of
 * NotifyPendingResultTask.
 */
package app.insurance.callback;

import app.brividex.helpers.EcommerceWebController;
import app.insurance.premium.contract.InsurancePremiumContract;
import app.insurance.premium.presenter.InsurancePremiumPresenter;

public final class ProgressMessageTask
        implements EcommerceWebController.Task {
    public final WarningListener owner;
    public final String message;

    public ProgressMessageTask(WarningListener owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        String value2 = message;
        // owner.owner leads to the object holding the contract, and a null on either hop throws
        // NullPointerException during run.
        InsurancePremiumContract contract = owner.owner.contract;
        ((InsurancePremiumPresenter) contract).onRefundResponse(
                null, value2);
    }

}
