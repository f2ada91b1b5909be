package app.insurance.callback;

import app.brividex.helpers.EcommerceWebController;
import app.insurance.premium.presenter.InsurancePremiumPresenter;

/**
 * Queued by PremiumCallbackOwner for HTTP errors; network errors use PremiumStringTaskB, which has
 * the same effect.
 */
public final class PremiumStringTask implements EcommerceWebController.Task {

    public final PremiumCallbackOwner owner;
    public final String payload;

    public PremiumStringTask(PremiumCallbackOwner owner, String payload) {
        this.owner = owner;
        this.payload = payload;
    }


    @Override
    public final void run() {
        ((InsurancePremiumPresenter) this.owner.owner.contract).onPremiumResult(null, this.payload);
    }
}
