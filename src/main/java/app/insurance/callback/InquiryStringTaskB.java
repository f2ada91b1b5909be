/*
 * Behaves the same as InquiryStringTask: run() calls the presenter's onInquiryResult with null and
 * the stored text.
 */
package app.insurance.callback;

import app.brividex.helpers.EcommerceWebController;
import app.insurance.premium.presenter.InsurancePremiumPresenter;

public final class InquiryStringTaskB implements EcommerceWebController.Task {

    public final PolicyInquiryCallback owner;
    public final String payload;

    public InquiryStringTaskB(PolicyInquiryCallback owner, String payload) {
        this.owner = owner;
        this.payload = payload;
    }


    /**
     * The presenter is looked up through owner.owner.contract when the task runs.
     */
    @Override
    public final void run() {
        ((InsurancePremiumPresenter) this.owner.owner.contract).onInquiryResult(null, this.payload);
    }
}
