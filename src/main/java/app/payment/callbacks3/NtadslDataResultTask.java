/*
 * Task that, when run, passes the stored CommissionResponse and an empty message to
 * TechmindsUserInputPresenter.handleChargeResponse, reached through owner.owner.presenter.
 */
package app.payment.callbacks3;

import app.bills.payment.internet.TechmindsUserInputPresenter;
import app.brividex.helpers.EcommerceWebController;
import app.model.response2.CommissionResponse;

public final class NtadslDataResultTask implements EcommerceWebController.Task {
    public final TechmindsPaymentCallback2 owner;

    public final CommissionResponse result;

    /**
     * Success counterpart of NtadslCodeTask and NtadslStatusTask; a wrong presenter type throws
     * ClassCastException.
     */
    @Override
    public final void run() {
        TechmindsPaymentCallback2 owner = this.owner;
        CommissionResponse result = this.result;
        ((TechmindsUserInputPresenter) owner.owner.presenter).handleChargeResponse(result, "");
    }

    public NtadslDataResultTask(TechmindsPaymentCallback2 owner, CommissionResponse result) {
        this.owner = owner;
        this.result = result;
    }
}
