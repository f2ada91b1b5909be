/*
 * Deferred task that calls the presenter's onInquiryResult with a null response and the stored
 * text.
 */
package app.insurance.callback;

import app.brividex.helpers.EcommerceWebController;
import app.insurance.premium.presenter.InsurancePremiumPresenter;

public final class InquiryStringTask implements EcommerceWebController.Task {

    public final PolicyInquiryCallback owner;
    public final String payload;

    public InquiryStringTask(PolicyInquiryCallback owner, String payload) {
        this.owner = owner;
        this.payload = payload;
    }


    /**
     * With a null response, the receiver has only the payload text to act on.
     */
    @Override
    public final void run() {
        ((InsurancePremiumPresenter) this.owner.owner.contract).onInquiryResult(null, this.payload);
    }
}
