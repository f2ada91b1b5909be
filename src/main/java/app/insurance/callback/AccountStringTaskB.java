/*
 * Behaves exactly like AccountStringTask: run() calls the presenter's onAccountResult with a null
 * response and the stored text.
 */
package app.insurance.callback;

import app.brividex.helpers.EcommerceWebController;
import app.insurance.premium.presenter.InsurancePremiumPresenter;

public final class AccountStringTaskB implements EcommerceWebController.Task {

    public final FetchDetailsCallback owner;
    public final String payload;

    public AccountStringTaskB(FetchDetailsCallback owner, String payload) {
        this.owner = owner;
        this.payload = payload;
    }


    /**
     * The presenter is looked up through owner.owner.contract at run time.
     */
    @Override
    public final void run() {
        ((InsurancePremiumPresenter) this.owner.owner.contract).onAccountResult(null, this.payload);
    }
}
