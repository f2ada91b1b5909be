/*
 * Queued failure notice for the Virtual Net charge step. When run, it casts the presenter reached
 * through the owning VirtualNetPaymentCallback and passes it a null response with the saved
 * message through handleChargeResponse.
 */
package app.payment.callbacks3;

import app.bills.payment.internet.VirtualNetBillPaymentPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class PokharaNetErrorMessageNotifier implements EcommerceWebController.Task {
    public final VirtualNetPaymentCallback owner;
    public final String message;
    public PokharaNetErrorMessageNotifier(VirtualNetPaymentCallback owner, String message) {
        this.owner = owner;
        this.message = message;

    } // class constructor end

    @Override
    public final void run() {
        ((VirtualNetBillPaymentPresenter)owner.owner.presenter).handleChargeResponse(null, message);

    } // run() method
} // PokharaNetErrorMessageNotifier class end
