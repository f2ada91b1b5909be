/*
 * Deferred task holding a parsed insurance bill reply; run() passes it to the presenter's
 * onPaymentResult with an empty message.
 */
package app.insurance.callback;

import app.billing.response.insurance.InsuranceBillResponse;
import app.brividex.helpers.EcommerceWebController;
import app.insurance.premium.presenter.InsurancePremiumPresenter;

public final class PaymentBillTask implements EcommerceWebController.Task {

    public final ItemListener owner;
    public final InsuranceBillResponse payload;

    public PaymentBillTask(ItemListener owner, InsuranceBillResponse payload) {
        this.owner = owner;
        this.payload = payload;
    }


    /**
     * The presenter is resolved through owner.owner.contract at run time, not when the task is
     * created.
     */
    @Override
    public final void run() {
        ((InsurancePremiumPresenter) this.owner.owner.contract).onPaymentResult(this.payload, "");
    }
}
