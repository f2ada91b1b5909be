/*
 * Delivers an OkHttp ResponseBody from a WarningListener to onRefundResponse with an empty
 * message, and ProgressMessageTask covers the same callback with a null body and text.
 */
package app.insurance.callback;
import okhttp3.ResponseBody;

import app.brividex.helpers.EcommerceWebController;
import app.insurance.premium.contract.InsurancePremiumContract;
import app.insurance.premium.presenter.InsurancePremiumPresenter;

public final class NotifyPendingResultTask
        implements EcommerceWebController.Task {
    public final WarningListener owner;
    public final ResponseBody payload;

    public NotifyPendingResultTask(WarningListener owner, ResponseBody payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // This task neither reads nor closes the body, which is passed to onRefundResponse
        // unchanged.
        InsurancePremiumContract contract = owner.owner.contract;
        ((InsurancePremiumPresenter) contract).onRefundResponse(payload, "");
    }

}
