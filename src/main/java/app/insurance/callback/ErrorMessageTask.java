/*
 * Queued network-error path of ErrorListener. When run, onReversalResponse receives a null body
 * and the error message.
 */
package app.insurance.callback;

import app.brividex.helpers.EcommerceWebController;
import app.insurance.premium.contract.InsurancePremiumContract;
import app.insurance.premium.presenter.InsurancePremiumPresenter;

public final class ErrorMessageTask
        implements EcommerceWebController.Task {
    public final ErrorListener owner;
    public final String message;

    public ErrorMessageTask(ErrorListener owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        ErrorListener owner = this.owner;
        Object error = message;
        // The contract is resolved through the listener's gateway when the task runs and cast to
        // InsurancePremiumPresenter, which throws ClassCastException for any other contract type.
        InsurancePremiumContract contract = owner.owner.contract;
        ((InsurancePremiumPresenter) contract).onReversalResponse(
                null,
                (String) error);
    }
}
