package app.insurance.callback;

import app.brividex.helpers.EcommerceWebController;
import app.billing.response.PremierBillResponse;
import app.insurance.premium.presenter.InsurancePremiumPresenter;

/**
 * Queued success path of ResponseListener: the Premier details go to onPlanDetailsResult with an empty message.
 */
public final class PlanDetailsNotifyTask implements EcommerceWebController.Task {

    public final ResponseListener owner;
    public final PremierBillResponse payload;

    public PlanDetailsNotifyTask(ResponseListener owner, PremierBillResponse payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        ((InsurancePremiumPresenter) this.owner.owner.contract).onPlanDetailsResult(this.payload, "");
    }
}
