/*
 * When run, hands null and the stored message to the presenter's onReferenceResponse, which it
 * reaches through the listener's owner and that owner's contract.
 */
package app.insurance.callback;

import app.brividex.helpers.EcommerceWebController;
import app.insurance.premium.presenter.InsurancePremiumPresenter;

/**
 * Queued network failure of ProgressListener: null and the message go to onReferenceResponse.
 */
public final class ReferenceNetworkErrorTask implements EcommerceWebController.Task {

    public final ProgressListener owner;
    /**
     * The error text, passed unchanged as the message argument.
     */
    public final String payload;

    public ReferenceNetworkErrorTask(ProgressListener owner, String payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        ((InsurancePremiumPresenter) this.owner.owner.contract).onReferenceResponse(null, this.payload);
    }
}
