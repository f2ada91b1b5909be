/*
 * Forwards a StatusListener's ResponseBody to onSubmitResponse with an empty message, while
 * WarningMessageTask and WarningNotifyTask send the null-body counterpart with text.
 */
package app.insurance.callback;
import okhttp3.ResponseBody;

import app.brividex.helpers.EcommerceWebController;
import app.insurance.premium.contract.InsurancePremiumContract;
import app.insurance.premium.presenter.InsurancePremiumPresenter;

public final class StatusNotifyTask
        implements EcommerceWebController.Task {
    public final StatusListener owner;
    public final ResponseBody payload;

    public StatusNotifyTask(StatusListener owner, ResponseBody payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // owner.owner reaches the object holding the contract when run executes, and the body
        // passes through without being read or closed.
        InsurancePremiumContract contract = owner.owner.contract;
        ((InsurancePremiumPresenter) contract).onSubmitResponse(payload, "");
    }

}
