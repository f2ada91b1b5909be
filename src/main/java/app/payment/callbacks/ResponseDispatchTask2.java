/*
 * Task that hands a CommissionResponse to a TopupPresenter's onGettingCommissionInfo with an empty
 * message, as the success counterpart of AlertMessageTask; owner.service.service must be a
 * TopupPresenter.
 */
package app.payment.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.CommissionResponse;
import app.presenter.payment.TopupPresenter;

public final class ResponseDispatchTask2 implements EcommerceWebController.Task {
    public final MobileRechargeListener owner;
    public final CommissionResponse payload;
    @Override public final void run() { ((TopupPresenter) owner.service.service).onGettingCommissionInfo(payload, ""); }
    public ResponseDispatchTask2(MobileRechargeListener owner, CommissionResponse payload) {
        this.owner = owner; this.payload = payload;
    }
}
