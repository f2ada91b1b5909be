package app.insurance.callback;

import app.brividex.helpers.EcommerceWebController;
import app.insurance.premium.presenter.InsurancePremiumPresenter;

/**
 * Queued by NlgCallbackOwner for an HTTP error while attached; delivers null plus the error text.
 */
public final class CancelStringTaskB implements EcommerceWebController.Task {

    public final NlgCallbackOwner owner;
    public final String payload;

    public CancelStringTaskB(NlgCallbackOwner owner, String payload) {
        this.owner = owner;
        this.payload = payload;
    }


    @Override
    public final void run() {
        ((InsurancePremiumPresenter) this.owner.owner.contract).onCancelResult(null, this.payload);
    }
}
