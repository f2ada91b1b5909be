package app.payment.callbacks3;

import app.bills.payment.internet.TechmindsUserInputPresenter;
import app.brividex.helpers.EcommerceWebController;
import app.model.response2.CommissionResponse;

/**
 * Success task for TechmindsChargeCallback. handleChargeResponse receives the commission result
 * with an empty message, while NtadslCodeTask and NtadslStatusTask make the null-result call.
 */
public final class NtadslDataResultTask implements EcommerceWebController.Task {
    public final TechmindsChargeCallback owner;

    public final CommissionResponse result;

    @Override
    public final void run() {
        ((TechmindsUserInputPresenter) this.owner.owner.presenter).handleChargeResponse(this.result, "");
    }

    public NtadslDataResultTask(TechmindsChargeCallback owner, CommissionResponse result) {
        this.owner = owner;
        this.result = result;
    }
}
