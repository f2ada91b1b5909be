/*
 * Task that delivers a successful BaseResponse later. Its run() follows owner.holder.holder to the
 * ClassicTechPaymentPresenter and calls handleRechargeResult with the payload and an empty
 * message, mirroring the success calls made elsewhere in this package.
 */
package app.payment.callbacks3;

import app.bills.payment.internet.ClassicTechPaymentPresenter;
import app.brividex.helpers.EcommerceWebController;
import app.model.response2.BaseResponse;

public final class NtadslResultNotifier implements EcommerceWebController.Task {
    public final ClassicDebugHandler owner;
    public final BaseResponse payload;
    public NtadslResultNotifier(ClassicDebugHandler owner, BaseResponse payload) {
        this.owner = owner;
        this.payload = payload;

    } // class constructor end

    @Override
    public final void run() {
        ((ClassicTechPaymentPresenter)owner.holder.holder).handleRechargeResult(payload, "");

    } // run() method end
} // NtadslResultNotifier class end
