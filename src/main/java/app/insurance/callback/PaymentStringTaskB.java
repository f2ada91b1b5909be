/*
 * Behaves the same as PaymentStringTask: run() calls the presenter's onPaymentResult with null and
 * the stored text.
 */
package app.insurance.callback;

import app.brividex.helpers.EcommerceWebController;
import app.insurance.premium.presenter.InsurancePremiumPresenter;

public final class PaymentStringTaskB implements EcommerceWebController.Task {

    public final ItemListener owner;
    public final String payload;

    public PaymentStringTaskB(ItemListener owner, String payload) {
        this.owner = owner;
        this.payload = payload;
    }


    /**
     * The presenter is looked up through owner.owner.contract when the task runs.
     */
    @Override
    public final void run() {
        ((InsurancePremiumPresenter) this.owner.owner.contract).onPaymentResult(null, this.payload);
    }
}
