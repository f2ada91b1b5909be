/*
 * Deferred error task for Virtual Net verification. Its run() calls verifyTransaction with a null
 * response and the stored message on the VirtualNetBillPaymentPresenter, reached through the
 * owning VirtualNetTransactionCallback.
 */
package app.payment.callbacks3;

import app.bills.payment.internet.VirtualNetBillPaymentPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class PokharaNetStatusNotifier implements EcommerceWebController.Task {
    public final VirtualNetTransactionCallback owner;
    public final String message;
    public PokharaNetStatusNotifier(VirtualNetTransactionCallback owner, String message) {
        this.owner = owner;
        this.message = message;

    } // class constructor end

    @Override
    public final void run() {
        ((VirtualNetBillPaymentPresenter)owner.owner.presenter).verifyTransaction(null, message);

    } // run() method
} // PokharaNetStatusNotifier class end
