/*
 * Deferred task that calls the presenter's onConfirmResult with a null response and the stored
 * text.
 */
package app.insurance.callback;

import app.brividex.helpers.EcommerceWebController;
import app.insurance.premium.presenter.InsurancePremiumPresenter;

public final class ConfirmStringTask implements EcommerceWebController.Task {

    public final ConfirmCallback owner;
    public final String payload;

    public ConfirmStringTask(ConfirmCallback owner, String payload) {
        this.owner = owner;
        this.payload = payload;
    }


    /**
     * The null response means the receiver can act only on the payload text.
     */
    @Override
    public final void run() {
        ((InsurancePremiumPresenter) this.owner.owner.contract).onConfirmResult(null, this.payload);
    }
}
