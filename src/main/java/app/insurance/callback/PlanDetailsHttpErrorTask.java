/*
 * Reaches the insurance presenter in two hops, from this task's listener to that listener's
 * gateway and its contract. The contract must be an InsurancePremiumPresenter, or the cast throws
 * when the task runs.
 */
package app.insurance.callback;

import app.brividex.helpers.EcommerceWebController;
import app.insurance.premium.presenter.InsurancePremiumPresenter;

/**
 * Queued HTTP failure of ResponseListener: null and the message go to onPlanDetailsResult.
 */
public final class PlanDetailsHttpErrorTask implements EcommerceWebController.Task {

    public final ResponseListener owner;
    public final String payload;

    public PlanDetailsHttpErrorTask(ResponseListener owner, String payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        ((InsurancePremiumPresenter) this.owner.owner.contract).onPlanDetailsResult(null, this.payload);
    }
}
