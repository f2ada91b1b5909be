/*
 * Deferred task holding a parsed account-details reply; run() hands it to the presenter's
 * onAccountResult with an empty message.
 */
package app.insurance.callback;

import app.brividex.helpers.EcommerceWebController;
import app.insurance.premium.presenter.InsurancePremiumPresenter;
import app.insurance.response.FetchDetailsResponse;

public final class AccountFetchTask implements EcommerceWebController.Task {

    public final FetchDetailsCallback owner;
    public final FetchDetailsResponse payload;

    public AccountFetchTask(FetchDetailsCallback owner, FetchDetailsResponse payload) {
        this.owner = owner;
        this.payload = payload;
    }


    /**
     * The presenter is read through owner.owner.contract when the task runs, not when the task is
     * built.
     */
    @Override
    public final void run() {
        ((InsurancePremiumPresenter) this.owner.owner.contract).onAccountResult(this.payload, "");
    }
}
