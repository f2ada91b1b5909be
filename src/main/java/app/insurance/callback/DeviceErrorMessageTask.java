/*
 * Passes a message from an ErrorListener to onReversalResponse with a null response, reaching the
 * presenter through the listener's own owner field.
 */
package app.insurance.callback;

import app.brividex.helpers.EcommerceWebController;
import app.insurance.premium.contract.InsurancePremiumContract;
import app.insurance.premium.presenter.InsurancePremiumPresenter;

public final class DeviceErrorMessageTask
        implements EcommerceWebController.Task {
    public final ErrorListener owner;
    public final String message;

    public DeviceErrorMessageTask(ErrorListener owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        ErrorListener owner = this.owner;
        // owner.owner leads to the object holding the contract, and a null at either hop throws
        // NullPointerException during run.
        InsurancePremiumContract contract = owner.owner.contract;
        ((InsurancePremiumPresenter) contract).onReversalResponse(null, message);
    }

}
