package app.insurance.callback;

import app.brividex.helpers.EcommerceWebController;
import app.insurance.premium.presenter.InsurancePremiumPresenter;

/**
 * Queued by NlgCallbackOwner on a network error while the presenter is attached; delivers null
 * plus the error.
 */
public final class CancelStringTask implements EcommerceWebController.Task {

    public final NlgCallbackOwner owner;
    public final String payload;

    public CancelStringTask(NlgCallbackOwner owner, String payload) {
        this.owner = owner;
        this.payload = payload;
    }


    @Override
    public final void run() {
        ((InsurancePremiumPresenter) this.owner.owner.contract).onCancelResult(null, this.payload);
    }
}
