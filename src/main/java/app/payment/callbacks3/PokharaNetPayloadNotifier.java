/*
 * Deferred success task for the Virtual Net charge step. Its run() hands the stored
 * CommissionResponse and an empty message to handleChargeResponse on the
 * VirtualNetBillPaymentPresenter, reached through the owning VirtualNetPaymentCallback's
 * owner.presenter chain.
 */
package app.payment.callbacks3;

import app.bills.payment.internet.VirtualNetBillPaymentPresenter;
import app.brividex.helpers.EcommerceWebController;
import app.model.response2.CommissionResponse;

public final class PokharaNetPayloadNotifier implements EcommerceWebController.Task {
    public final VirtualNetPaymentCallback owner;
    public final CommissionResponse payload;
    public PokharaNetPayloadNotifier(VirtualNetPaymentCallback owner, CommissionResponse payload) {
        this.owner = owner;
        this.payload = payload;

    } // class constructor end

    @Override
    public final void run() {
        ((VirtualNetBillPaymentPresenter)owner.owner.presenter).handleChargeResponse(payload, "");

    } // run() method
} // PokharaNetPayloadNotifier class end
