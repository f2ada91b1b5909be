/*
 * Deferred task that calls the presenter's onVerifyResponse with a null body and the stored text.
 */
package app.insurance.callback;

import app.brividex.helpers.EcommerceWebController;
import app.insurance.premium.presenter.InsurancePremiumPresenter;

public final class VerifyStringTask implements EcommerceWebController.Task {

    public final VerifyResponseCallback owner;
    public final String payload;

    public VerifyStringTask(VerifyResponseCallback owner, String payload) {
        this.owner = owner;
        this.payload = payload;
    }


    /**
     * No ResponseBody is passed, so the receiver must not try to read one on this path.
     */
    @Override
    public final void run() {
        ((InsurancePremiumPresenter) this.owner.owner.contract).onVerifyResponse(null, this.payload);
    }
}
