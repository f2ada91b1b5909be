/*
 * Deferred task that calls the presenter's onBillDetailsResult with a null response and the stored
 * text.
 */
package app.insurance.callback;

import app.brividex.helpers.EcommerceWebController;
import app.insurance.premium.presenter.InsurancePremiumPresenter;

public final class TransferStringTask implements EcommerceWebController.Task {

    public final TransferListener owner;
    public final String payload;

    public TransferStringTask(TransferListener owner, String payload) {
        this.owner = owner;
        this.payload = payload;
    }


    /**
     * With a null response, the receiver can act only on the payload text.
     */
    @Override
    public final void run() {
        ((InsurancePremiumPresenter) this.owner.owner.contract).onBillDetailsResult(null, this.payload);
    }
}
