/*
 * Task that hands a ResponseEnvelope to a BillPaymentPresenter's onBalanceResult with an empty
 * message for the success case; owner.owner.view must be that presenter type, or run throws
 * ClassCastException.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.ResponseEnvelope;
import app.presenter.payment.BillPaymentPresenter;

public final class NotifyResultTask implements EcommerceWebController.Task {
    public final PayMerchantCallback owner;
    public final ResponseEnvelope payload;
    @Override public final void run() { ((BillPaymentPresenter) owner.owner.view).onBalanceResult(payload, ""); }
    public NotifyResultTask(PayMerchantCallback owner, ResponseEnvelope payload) {
        this.owner = owner; this.payload = payload;
    }
}
