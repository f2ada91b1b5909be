/*
 * Deferred failure for Virtual Net transaction verification. Its run() passes a null response and
 * the saved message to verifyTransaction on the presenter held by the owning
 * VirtualNetTransactionCallback, cast to VirtualNetBillPaymentPresenter.
 */
package app.payment.callbacks3;

import app.bills.payment.internet.VirtualNetBillPaymentPresenter;
import app.brividex.helpers.EcommerceWebController;

public final class PokharaNetErrorNotifier implements EcommerceWebController.Task {
    public final VirtualNetTransactionCallback owner;
    public final String message;
    public PokharaNetErrorNotifier(VirtualNetTransactionCallback owner, String message) {
        this.owner = owner;
        this.message = message;

    } // class constructor end

    @Override
    public final void run() {
        ((VirtualNetBillPaymentPresenter)owner.owner.presenter).verifyTransaction(null, message);

    } // run() method
} // PokharaNetErrorNotifier class end
