package app.insurance.callback;

import app.brividex.helpers.EcommerceWebController;
import app.insurance.premium.presenter.InsurancePremiumPresenter;
import app.nlg.response.NlgDetailsResponse;

/**
 * Queued by NlgCallbackOwner on success while attached; the parsed response goes to onCancelResult
 * with an empty error.
 */
public final class CancelNlgTask implements EcommerceWebController.Task {

    public final NlgCallbackOwner owner;
    public final NlgDetailsResponse payload;

    public CancelNlgTask(NlgCallbackOwner owner, NlgDetailsResponse payload) {
        this.owner = owner;
        this.payload = payload;
    }


    @Override
    public final void run() {
        ((InsurancePremiumPresenter) this.owner.owner.contract).onCancelResult(this.payload, "");
    }
}
