/*
 * Deferred task that calls the presenter's onAccountResult with a null response and the stored
 * text.
 */
package app.insurance.callback;

import app.brividex.helpers.EcommerceWebController;
import app.insurance.premium.presenter.InsurancePremiumPresenter;

public final class AccountStringTask implements EcommerceWebController.Task {

    public final FetchDetailsCallback owner;
    public final String payload;

    public AccountStringTask(FetchDetailsCallback owner, String payload) {
        this.owner = owner;
        this.payload = payload;
    }


    /**
     * With null as the response, the receiver has only the payload text to act on.
     */
    @Override
    public final void run() {
        ((InsurancePremiumPresenter) this.owner.owner.contract).onAccountResult(null, this.payload);
    }
}
