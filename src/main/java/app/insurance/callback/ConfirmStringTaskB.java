/*
 * Behaves the same as ConfirmStringTask: run() calls the presenter's onConfirmResult with null and
 * the stored text.
 */
package app.insurance.callback;

import app.brividex.helpers.EcommerceWebController;
import app.insurance.premium.presenter.InsurancePremiumPresenter;

public final class ConfirmStringTaskB implements EcommerceWebController.Task {

    public final ConfirmCallback owner;
    public final String payload;

    public ConfirmStringTaskB(ConfirmCallback owner, String payload) {
        this.owner = owner;
        this.payload = payload;
    }


    /**
     * The presenter is looked up through owner.owner.contract when the task runs.
     */
    @Override
    public final void run() {
        ((InsurancePremiumPresenter) this.owner.owner.contract).onConfirmResult(null, this.payload);
    }
}
