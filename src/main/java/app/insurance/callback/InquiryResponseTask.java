/*
 * Deferred task holding a parsed PolicyPaymentResponse; run() passes it to the presenter's
 * onInquiryResult with an empty message.
 */
package app.insurance.callback;

import app.brividex.helpers.EcommerceWebController;
import app.insurance.premium.presenter.InsurancePremiumPresenter;
import app.payment.response.PolicyPaymentResponse;

public final class InquiryResponseTask implements EcommerceWebController.Task {

    public final PolicyInquiryCallback owner;
    public final PolicyPaymentResponse payload;

    public InquiryResponseTask(PolicyInquiryCallback owner, PolicyPaymentResponse payload) {
        this.owner = owner;
        this.payload = payload;
    }


    /**
     * The presenter is looked up through owner.owner.contract at run time, so it reflects the
     * contract current then.
     */
    @Override
    public final void run() {
        ((InsurancePremiumPresenter) this.owner.owner.contract).onInquiryResult(this.payload, "");
    }
}
