/*
 * Passes a ConfirmOwner's ResponseBody to onConfirmResponse with an empty message, the non-null
 * side of NotifyMessageTask.
 */
package app.insurance.callback;
import okhttp3.ResponseBody;

import app.brividex.helpers.EcommerceWebController;
import app.insurance.premium.contract.InsurancePremiumContract;
import app.insurance.premium.presenter.InsurancePremiumPresenter;

public final class NotifyResultTask
        implements EcommerceWebController.Task {
    public final ConfirmOwner owner;
    public final ResponseBody payload;

    public NotifyResultTask(ConfirmOwner owner, ResponseBody payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // The body is not read or closed here, and the contract behind owner.gateway is resolved
        // only when run executes.
        InsurancePremiumContract contract = owner.gateway.contract;
        ((InsurancePremiumPresenter) contract).onConfirmResponse(payload, "");
    }

}
