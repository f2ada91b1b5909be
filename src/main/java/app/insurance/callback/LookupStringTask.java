package app.insurance.callback;

import app.brividex.helpers.EcommerceWebController;
import app.insurance.premium.presenter.InsurancePremiumPresenter;

/**
 * Calls onCommissionResult with a null response and the error text; the presenter is resolved when the
 * task runs.
 */
public final class LookupStringTask implements EcommerceWebController.Task {

    public final VerifyCallback owner;
    public final String payload;

    public LookupStringTask(VerifyCallback owner, String payload) {
        this.owner = owner;
        this.payload = payload;
    }


    @Override
    public final void run() {
        ((InsurancePremiumPresenter) this.owner.gateway.contract).onCommissionResult(null, this.payload);
    }
}
