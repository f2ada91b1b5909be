/*
 * Task that delivers an error later. Its run() gets the VirtualNetBillPaymentPresenter from
 * owner.owner.presenter and calls handleChargeResponse with a null response and the stored
 * message; the owner is a VirtualNetPaymentCallback.
 */
package app.payment.callbacks3;

import app.bills.payment.internet.VirtualNetBillPaymentPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class PokharaNetCodeNotifier implements EcommerceWebController.Task {
    public final VirtualNetPaymentCallback owner;
    public final String message;
    public PokharaNetCodeNotifier(VirtualNetPaymentCallback owner, String message) {
        this.owner = owner;
        this.message = message;

    } // class constructor end

    @Override
    public final void run() {
        ((VirtualNetBillPaymentPresenter)owner.owner.presenter).handleChargeResponse(null, message);

    } // run() method end
} // PokharaNetCodeNotifier class end
