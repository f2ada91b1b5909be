/*
 * Deferred task holding a parsed confirm reply; run() passes it to the presenter's onConfirmResult
 * with an empty message.
 */
package app.insurance.callback;

import app.brividex.helpers.EcommerceWebController;
import app.insurance.premium.presenter.InsurancePremiumPresenter;
import app.model.response2.BaseResponse;

public final class ConfirmResponseTask implements EcommerceWebController.Task {

    public final ConfirmCallback owner;
    public final BaseResponse payload;

    public ConfirmResponseTask(ConfirmCallback owner, BaseResponse payload) {
        this.owner = owner;
        this.payload = payload;
    }


    /**
     * The presenter is resolved through owner.owner.contract at run time, not at construction.
     */
    @Override
    public final void run() {
        ((InsurancePremiumPresenter) this.owner.owner.contract).onConfirmResult(this.payload, "");
    }
}
